package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for DivisionPickerView of the picker-view library (top.defaults.view), which no
 * registry serves: three wheels side by side, province, city and district, each showing the
 * children of the region picked to its left. A level with nothing in it is hidden.
 */
public class DivisionPickerView extends LinearLayout {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends Division> divisions = Collections.emptyList();

    public DivisionPickerView(Context context) {
        this(context, null);
    }

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(level + 1);
                }
            });
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setDivisions(List<? extends Division> divisions) {
        this.divisions = divisions == null ? Collections.<Division>emptyList() : divisions;
        fill(0);
    }

    /** The deepest region picked: the district, or the city or province where there is none below. */
    public Division getSelectedDivision() {
        Division picked = null;
        List<? extends Division> level = divisions;
        for (NumberPicker wheel : wheels) {
            if (level.isEmpty()) {
                break;
            }
            picked = level.get(Math.min(wheel.getValue(), level.size() - 1));
            level = picked.getChildren();
        }
        return picked;
    }

    /** Shows at wheel {@code from} (and those right of it) the regions under what is picked to its left. */
    private void fill(int from) {
        List<? extends Division> level = divisions;
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = wheels[i];
            if (i >= from) {
                String[] names = new String[Math.max(level.size(), 1)];
                for (int j = 0; j < level.size(); j++) {
                    names[j] = level.get(j).getText();
                }
                wheel.setDisplayedValues(null);
                wheel.setMinValue(0);
                wheel.setMaxValue(names.length - 1);
                wheel.setDisplayedValues(level.isEmpty() ? new String[]{""} : names);
                wheel.setValue(0);
                wheel.setVisibility(level.isEmpty() ? View.GONE : View.VISIBLE);
            }
            level = level.isEmpty() ? level : level.get(Math.min(wheel.getValue(), level.size() - 1)).getChildren();
        }
    }
}
