/*
 * Checks every listed layout through DataBinding inside a plain AppCompatActivity. Each layout
 * must produce a binding that is registered on its root view, has all of its public view fields
 * filled, and is left with no pending bindings after the main looper runs once. setUp builds the
 * themed host activity that every inflation uses. The single test goes through LAYOUTS in order
 * and names the failing layout in each assertion message.
 */
package com.zenvolio.diandianfawu.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The generated bindings and the processed layouts agree: every layout binds, with each view its
 * binding holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class LayoutBindingTest {
    /** fillout_invoice_info_fragment is left out: its first pass needs a model (RecordsTest binds it). */
    private static final int[] LAYOUTS = {R.layout.about_us_fragment, R.layout.activity_about_us,
        R.layout.activity_common_fragment, R.layout.activity_main, R.layout.activity_servicedetail,
        R.layout.finance_fragment, R.layout.fragment_book, R.layout.fragment_book_service_content,
        R.layout.fragment_contract_download, R.layout.fragment_home, R.layout.fragment_hot,
        R.layout.fragment_hot_news_detail, R.layout.fragment_hot_video_detail, R.layout.fragment_me,
        R.layout.fragment_member_center, R.layout.fragment_open_invoice_list,
        R.layout.fragment_optimal_management, R.layout.fragment_product_intro,
        R.layout.fragment_service_recoder, R.layout.fragment_video_list, R.layout.item_book_list,
        R.layout.item_home_list, R.layout.item_hot_classic, R.layout.item_hot_news_list,
        R.layout.item_hot_video_list, R.layout.item_me_list, R.layout.item_product_intro,
        R.layout.item_service_recode, R.layout.item_uninvoice, R.layout.lawsuit_agency_fragment,
        R.layout.view_titlebar};

    /**
     * The host activity supplies the themed context for LayoutInflater, and a fresh one is built
     * for each test.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, so themed attributes resolve
        // when the layouts are inflated.
        c.get().setTheme(R.style.AppTheme);
        activity = c.setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // Inflates with no parent and attachToRoot false, so the root stands alone. The binding
        // type is inferred from the caller, with no check.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
    }

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        for (int id : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(id);
            ViewDataBinding b = inflate(id);
            assertNotNull(name, b);
            // getBinding reads the binding stored on the root, so the inflated binding must be the
            // one registered there.
            assertSame(name, b, DataBindingUtil.getBinding(b.getRoot()));
            // bind on a root that is already bound must return that same binding instead of
            // creating a second one.
            assertSame(name, b, DataBindingUtil.bind(b.getRoot()));
            // The public view fields are declared on the generated binding class, which is the
            // superclass of the instance that inflate returns, so that class's fields are read.
            for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                // Only public fields are checked, so non-public fields of that class, such as
                // bound variables, may stay null.
                if (Modifier.isPublic(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(b));
                }
            }
            // Idling runs the binding pass that inflation scheduled. After it, hasPendingBindings
            // must be false, which means the first pass completed without a model.
            idle();
            assertFalse(name, b.hasPendingBindings());
        }
    }
}
