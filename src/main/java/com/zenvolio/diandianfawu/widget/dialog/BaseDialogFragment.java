/*
 * Dialog fragment that inflates a shared layout with Cancel and Done buttons and places the
 * subclass's picker in its container; onStart then moves the window to the bottom at full width. A
 * subclass supplies onCreatePicker and may pass an ActionListener through setActionListener.
 */
package com.zenvolio.diandianfawu.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenvolio.diandianfawu.R;

/**
 * Full-width picker dialog at the bottom of the screen: a Cancel and Done bar above the picker the
 * subclass makes. Either button tells the ActionListener, then closes the dialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * May be null; the buttons then only dismiss.
     */
    private ActionListener actionListener;

    protected void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The picker shown below the button bar.
     */
    protected abstract View onCreatePicker(Context context);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style has to be chosen before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_picker, container, false);
        ((ViewGroup) view.findViewById(R.id.picker_container)).addView(onCreatePicker(inflater.getContext()));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCancelClick(this);
            }
            // Dismissed after the listener, so the listener can still read the picker's selection.
            dismiss();
        });
        view.findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onDoneClick(this);
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, which comes after onCreateView.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
