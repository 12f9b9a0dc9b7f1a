/*
 * Builds its screen in code as one text line for each Intent extra and never uses ChatClient, so
 * it sends and shows no messages, unlike the SDK's screen, which runs a live chat.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * Stand-in for BaseChatActivity of the Hyphenate customer-service UI kit
 * (com.hyphenate.helpdesk.easeui.ui), which no registry serves: a plain chat screen that shows the
 * title, the service number and the visitor info it was opened with.
 */
public class BaseChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = line(root, intent.getStringExtra(IntentBuilder.EXTRA_TITLE_NAME));
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        line(root, "客服：" + intent.getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER));
        VisitorInfo visitor = (VisitorInfo) intent.getSerializableExtra(IntentBuilder.EXTRA_VISITOR_INFO);
        if (visitor != null) {
            if (intent.getBooleanExtra(IntentBuilder.EXTRA_SHOW_USER_NICK, false)) {
                line(root, "昵称：" + visitor.getNickName());
            }
            line(root, "电话：" + visitor.getPhone());
            if (visitor.getDescription() != null) {
                line(root, visitor.getDescription());
            }
        }
        setContentView(root);
    }

    private TextView line(LinearLayout root, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(15);
        root.addView(view);
        return view;
    }
}
