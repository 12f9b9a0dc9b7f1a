/*
 * Builds a three-level region tree from res/raw/divisions.json and shows it in a
 * DivisionPickerView. loadDivisions parses the JSON into nested maps and links each name into a
 * Region with its parent and children, onCreatePicker hands the province list to the view, and
 * getSelectedDivision reads the choice back, for example from the Done listener.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvolio.diandianfawu.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import top.defaults.view.Division;
import top.defaults.view.DivisionPickerView;

/**
 * Picks a district of China: province, city and district wheels over res/raw/divisions.json, which
 * maps each province to its cities and each city to its districts.
 */
public class DivisionPickerDialog extends BaseDialogFragment {

    /**
     * Null until the dialog's view is built, so getSelectedDivision needs the view to exist.
     */
    private DivisionPickerView pickerView;

    /**
     * @param type 0 picks down to the district, the only kind this dialog has
     */
    public static DivisionPickerDialog newInstance(int type, ActionListener listener) {
        DivisionPickerDialog dialog = new DivisionPickerDialog();
        dialog.setActionListener(listener);
        return dialog;
    }

    @Override
    protected View onCreatePicker(Context context) {
        pickerView = new DivisionPickerView(context);
        pickerView.setDivisions(loadDivisions(context));
        return pickerView;
    }

    /**
     * The district picked; its parent is the city, whose parent is the province.
     */
    public Division getSelectedDivision() {
        return pickerView.getSelectedDivision();
    }

    private static List<Region> loadDivisions(Context context) {
        Map<String, Map<String, List<String>>> data;
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.divisions), StandardCharsets.UTF_8)) {
            // LinkedHashMap keeps the file's order, so the wheels list names in the order the file
            // gives them; the TypeToken carries the generic type that Gson needs.
            data = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {
            }.getType());
        } catch (IOException e) {
            // A read failure becomes an unchecked exception instead of leaving the wheels empty.
            throw new IllegalStateException(e);
        }
        List<Region> provinces = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> p : data.entrySet()) {
            // Provinces are the roots and have no parent.
            Region province = new Region(p.getKey(), null);
            for (Map.Entry<String, List<String>> c : p.getValue().entrySet()) {
                Region city = new Region(c.getKey(), province);
                for (String district : c.getValue()) {
                    // The constructor adds the district to the city's children, so the object
                    // needs no variable; e.g. {"P":{"C":["D1","D2"]}} gives P with child C, whose
                    // children are D1 and D2.
                    new Region(district, city);
                }
            }
            provinces.add(province);
        }
        return provinces;
    }

    private static final class Region implements Division {
        private final String name;
        private final Region parent;
        private final List<Region> children = new ArrayList<>();

        Region(String name, Region parent) {
            this.name = name;
            this.parent = parent;
            // Children lists are filled only from here, so the tree is complete once every node
            // has been built.
            if (parent != null) {
                parent.children.add(this);
            }
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Division getParent() {
            return parent;
        }

        @Override
        public List<Region> getChildren() {
            // Returns the live list, not a copy.
            return children;
        }

        @Override
        public String getText() {
            return name;
        }
    }
}
