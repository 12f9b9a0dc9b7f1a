/*
 * Maps this app's layout resources to their data binding classes and back again. getDataBinder
 * turns a layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag string, and constructs the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns BR ids back into property names through InnerBrLookup. All three tables are static, are
 * filled once in static initializers and are only read afterward, so a layout's constant, switch
 * case and tag string must be kept in step by hand. collectDependencies supplies two library
 * mappers so that their layouts resolve too.
 */
package com.zenvolio.diandianfawu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.databinding.AboutUsFragmentBindingImpl;
import com.zenvolio.diandianfawu.databinding.ActivityAboutUsBindingImpl;
import com.zenvolio.diandianfawu.databinding.ActivityCommonFragmentBindingImpl;
import com.zenvolio.diandianfawu.databinding.ActivityMainBindingImpl;
import com.zenvolio.diandianfawu.databinding.ActivityServicedetailBindingImpl;
import com.zenvolio.diandianfawu.databinding.FilloutInvoiceInfoFragmentBindingImpl;
import com.zenvolio.diandianfawu.databinding.FinanceFragmentBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentBookBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentBookServiceContentBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentContractDownloadBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentHomeBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentHotBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentHotNewsDetailBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentHotVideoDetailBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentMeBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentMemberCenterBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentOpenInvoiceListBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentOptimalManagementBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentProductIntroBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentServiceRecoderBindingImpl;
import com.zenvolio.diandianfawu.databinding.FragmentVideoListBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemBookListBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemHomeListBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemHotClassicBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemHotNewsListBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemHotVideoListBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemMeListBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemProductIntroBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemServiceRecodeBindingImpl;
import com.zenvolio.diandianfawu.databinding.ItemUninvoiceBindingImpl;
import com.zenvolio.diandianfawu.databinding.LawsuitAgencyFragmentBindingImpl;
import com.zenvolio.diandianfawu.databinding.ViewTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper class to do look ups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds the binding for a single root view in two steps: the layout resource id is first
     * reduced to one of the local constants 1 to 32, and the view's tag must then equal the tag
     * string for that layout. Every constant placed in INTERNAL_LAYOUT_ID_LOOKUP has a case below,
     * so the method returns null only when layoutId is not one of this app's bound layouts. It
     * throws when the layout is known but the tag is missing or different.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from outside
        // this module comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This test relies on the local constants starting at 1; a constant of 0 would be
        // indistinguishable from "not found" and would skip straight to return null.
        if (localizedLayoutId > 0) {
            // The tag is only read once the layout is known, so views from layouts this mapper
            // does not know are never required to carry a tag.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be matched to a binding class, so
                // this fails loudly rather than returning null, which would look like an unknown
                // layout.
                throw new RuntimeException("view must have a tag");
            }
            // Switching on the local constant instead of the resource id lets the cases use
            // compile-time constants. Every case follows the same pattern: compare the tag,
            // construct the binding, or else throw with the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ABOUTUSFRAGMENT: {
                    // The literal is on the left, so a tag of any type can be compared without a
                    // cast; a tag that is not an equal String fails the test and reaches the
                    // throw. Example: R.layout.about_us_fragment maps to 1, and a root tagged
                    // "layout/about_us_fragment_0" yields an AboutUsFragmentBindingImpl.
                    if ("layout/about_us_fragment_0".equals(tag)) {
                        return new AboutUsFragmentBindingImpl(bindingComponent, view);
                    }
                    // The message includes the actual tag so a mismatch between a layout and its
                    // expected tag string shows up directly in the stack trace.
                    throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYABOUTUS: {
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONFRAGMENT: {
                    if ("layout/activity_common_fragment_0".equals(tag)) {
                        return new ActivityCommonFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSERVICEDETAIL: {
                    if ("layout/activity_servicedetail_0".equals(tag)) {
                        return new ActivityServicedetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_servicedetail is invalid. Received: " + tag);
                }
                case LAYOUT_FILLOUTINVOICEINFOFRAGMENT: {
                    if ("layout/fillout_invoice_info_fragment_0".equals(tag)) {
                        return new FilloutInvoiceInfoFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fillout_invoice_info_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFRAGMENT: {
                    if ("layout/finance_fragment_0".equals(tag)) {
                        return new FinanceFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBOOK: {
                    if ("layout/fragment_book_0".equals(tag)) {
                        return new FragmentBookBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBOOKSERVICECONTENT: {
                    if ("layout/fragment_book_service_content_0".equals(tag)) {
                        return new FragmentBookServiceContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_book_service_content is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTRACTDOWNLOAD: {
                    if ("layout/fragment_contract_download_0".equals(tag)) {
                        return new FragmentContractDownloadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contract_download is invalid. Received: " + tag);
                }
                // Example trace: R.layout.fragment_home maps to 11 (LAYOUT_FRAGMENTHOME), and a
                // view tagged "layout/fragment_home_0" produces a FragmentHomeBindingImpl bound to
                // that view.
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOT: {
                    if ("layout/fragment_hot_0".equals(tag)) {
                        return new FragmentHotBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOTNEWSDETAIL: {
                    if ("layout/fragment_hot_news_detail_0".equals(tag)) {
                        return new FragmentHotNewsDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hot_news_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOTVIDEODETAIL: {
                    if ("layout/fragment_hot_video_detail_0".equals(tag)) {
                        return new FragmentHotVideoDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hot_video_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTME: {
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new FragmentMeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMEMBERCENTER: {
                    if ("layout/fragment_member_center_0".equals(tag)) {
                        return new FragmentMemberCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_member_center is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTOPENINVOICELIST: {
                    if ("layout/fragment_open_invoice_list_0".equals(tag)) {
                        return new FragmentOpenInvoiceListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_open_invoice_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTOPTIMALMANAGEMENT: {
                    if ("layout/fragment_optimal_management_0".equals(tag)) {
                        return new FragmentOptimalManagementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_optimal_management is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPRODUCTINTRO: {
                    if ("layout/fragment_product_intro_0".equals(tag)) {
                        return new FragmentProductIntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_intro is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSERVICERECODER: {
                    if ("layout/fragment_service_recoder_0".equals(tag)) {
                        return new FragmentServiceRecoderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service_recoder is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIDEOLIST: {
                    if ("layout/fragment_video_list_0".equals(tag)) {
                        return new FragmentVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOOKLIST: {
                    if ("layout/item_book_list_0".equals(tag)) {
                        return new ItemBookListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMELIST: {
                    if ("layout/item_home_list_0".equals(tag)) {
                        return new ItemHomeListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOTCLASSIC: {
                    if ("layout/item_hot_classic_0".equals(tag)) {
                        return new ItemHotClassicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_classic is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOTNEWSLIST: {
                    if ("layout/item_hot_news_list_0".equals(tag)) {
                        return new ItemHotNewsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_news_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOTVIDEOLIST: {
                    if ("layout/item_hot_video_list_0".equals(tag)) {
                        return new ItemHotVideoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_video_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMELIST: {
                    if ("layout/item_me_list_0".equals(tag)) {
                        return new ItemMeListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_me_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINTRO: {
                    if ("layout/item_product_intro_0".equals(tag)) {
                        return new ItemProductIntroBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_intro is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSERVICERECODE: {
                    if ("layout/item_service_recode_0".equals(tag)) {
                        return new ItemServiceRecodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_recode is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNINVOICE: {
                    if ("layout/item_uninvoice_0".equals(tag)) {
                        return new ItemUninvoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_uninvoice is invalid. Received: " + tag);
                }
                case LAYOUT_LAWSUITAGENCYFRAGMENT: {
                    if ("layout/lawsuit_agency_fragment_0".equals(tag)) {
                        return new LawsuitAgencyFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lawsuit_agency_fragment is invalid. Received: " + tag);
                }
                // Last case, for local constant 32; a new layout needs a case here as well as
                // entries in both lookup tables and a new constant.
                case LAYOUT_VIEWTITLEBAR: {
                    if ("layout/view_titlebar_0".equals(tag)) {
                        return new ViewTitlebarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_titlebar is invalid. Received: " + tag);
                }
            }
        }
        // Returning null rather than throwing marks the layout as not handled here, which leaves
        // room for other mappers, such as those from collectDependencies, to be tried for it.
        return null;
    }

    /**
     * Overload for a layout with several root views. It returns null for a null or empty array,
     * and for a layout this mapper knows it requires a tag on the first view and throws without
     * one. On every path that does not throw, the result is null, so no binding is built from a
     * views array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // This guard has to come first, because views[0] below would throw on a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not one of this module's,
        // and the tag check is then skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of any further views in the array
            // are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known ones whose first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to the layout resource id. It returns 0 for a null tag and
     * for any tag that is not in InnerLayoutIdLookup, for example "layout/view_titlebar_1". A
     * matching tag such as "layout/view_titlebar_0" returns R.layout.view_titlebar.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 at once, without touching the map.
        if (tag == null) {
            return 0;
        }
        // The value is held as an Integer so that a missing key can be seen as null before it is
        // unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so absence is turned into 0,
        // the same "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR id into its property name through InnerBrLookup. For example, 2 gives "vipInfo"
     * and 5 gives "items". SparseArray.get returns null for an id it does not hold, such as 6 or
     * -1, and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the two library mappers whose layouts and BR ids this app also uses. A new list with
     * new mapper instances is built on every call, and the initial capacity of 2 matches the two
     * adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Local layout constants run densely from 1 to 32 with no gaps or repeats. They start at 1
     * because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an absent key, and getDataBinder
     * tests for a value greater than 0.
     */
    private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

    private static final int LAYOUT_ACTIVITYABOUTUS = 2;

    private static final int LAYOUT_ACTIVITYCOMMONFRAGMENT = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 5;

    private static final int LAYOUT_FILLOUTINVOICEINFOFRAGMENT = 6;

    private static final int LAYOUT_FINANCEFRAGMENT = 7;

    private static final int LAYOUT_FRAGMENTBOOK = 8;

    private static final int LAYOUT_FRAGMENTBOOKSERVICECONTENT = 9;

    private static final int LAYOUT_FRAGMENTCONTRACTDOWNLOAD = 10;

    private static final int LAYOUT_FRAGMENTHOME = 11;

    private static final int LAYOUT_FRAGMENTHOT = 12;

    private static final int LAYOUT_FRAGMENTHOTNEWSDETAIL = 13;

    private static final int LAYOUT_FRAGMENTHOTVIDEODETAIL = 14;

    private static final int LAYOUT_FRAGMENTME = 15;

    private static final int LAYOUT_FRAGMENTMEMBERCENTER = 16;

    private static final int LAYOUT_FRAGMENTOPENINVOICELIST = 17;

    private static final int LAYOUT_FRAGMENTOPTIMALMANAGEMENT = 18;

    private static final int LAYOUT_FRAGMENTPRODUCTINTRO = 19;

    private static final int LAYOUT_FRAGMENTSERVICERECODER = 20;

    private static final int LAYOUT_FRAGMENTVIDEOLIST = 21;

    private static final int LAYOUT_ITEMBOOKLIST = 22;

    private static final int LAYOUT_ITEMHOMELIST = 23;

    private static final int LAYOUT_ITEMHOTCLASSIC = 24;

    private static final int LAYOUT_ITEMHOTNEWSLIST = 25;

    private static final int LAYOUT_ITEMHOTVIDEOLIST = 26;

    private static final int LAYOUT_ITEMMELIST = 27;

    private static final int LAYOUT_ITEMPRODUCTINTRO = 28;

    private static final int LAYOUT_ITEMSERVICERECODE = 29;

    private static final int LAYOUT_ITEMUNINVOICE = 30;

    private static final int LAYOUT_LAWSUITAGENCYFRAGMENT = 31;

    /**
     * The highest constant, 32, equals the number of entries in each of the two layout tables.
     */
    private static final int LAYOUT_VIEWTITLEBAR = 32;

    /**
     * Keyed by R.layout resource id, with the local constant as the value. The initial capacity of
     * 32 matches the 32 entries added below, and after the static block finishes the table is only
     * read.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each entry pairs a layout resource with its constant. If an entry is left out,
        // getDataBinder returns null for that layout even though a switch case exists for it. If a
        // constant is given to the wrong layout, the tag check throws IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_fragment, LAYOUT_ACTIVITYCOMMONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_servicedetail, LAYOUT_ACTIVITYSERVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fillout_invoice_info_fragment, LAYOUT_FILLOUTINVOICEINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment, LAYOUT_FINANCEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_service_content, LAYOUT_FRAGMENTBOOKSERVICECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_download, LAYOUT_FRAGMENTCONTRACTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_news_detail, LAYOUT_FRAGMENTHOTNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_video_detail, LAYOUT_FRAGMENTHOTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_center, LAYOUT_FRAGMENTMEMBERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_invoice_list, LAYOUT_FRAGMENTOPENINVOICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optimal_management, LAYOUT_FRAGMENTOPTIMALMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_intro, LAYOUT_FRAGMENTPRODUCTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_recoder, LAYOUT_FRAGMENTSERVICERECODER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_classic, LAYOUT_ITEMHOTCLASSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_news_list, LAYOUT_ITEMHOTNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_video_list, LAYOUT_ITEMHOTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_list, LAYOUT_ITEMMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_intro, LAYOUT_ITEMPRODUCTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_recode, LAYOUT_ITEMSERVICERECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninvoice, LAYOUT_ITEMUNINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lawsuit_agency_fragment, LAYOUT_LAWSUITAGENCYFRAGMENT);
        // Last layout entry; it completes the set of 32 that matches the switch in getDataBinder
        // one for one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titlebar, LAYOUT_VIEWTITLEBAR);
    }

    /**
     * A nested holder class, so its table is built by class initialization the first time
     * convertBrIdToString reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Seven is only an initial capacity; the table holds six entries, ids 0 to 5.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Ids and names here must match the constants in BR exactly, or convertBrIdToString
            // will report the wrong name for a property id.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "vipInfo");
            sKeys.put(3, "viewModel");
            sKeys.put(4, "model");
            // Highest BR id is 5, so any larger id, or a negative one, maps to null.
            sKeys.put(5, "items");
        }
    }

    /**
     * Inverse of the tag strings tested in getDataBinder: maps each "layout/<name>_0" string to
     * its R.layout id, for use by getLayoutId. It is also a holder class, so the map is built the
     * first time getLayoutId reaches it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity is set to the number of layouts; the map is filled once below and
         * only read afterward.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // Each key must be the exact literal that getDataBinder compares against. If they
            // differ, getLayoutId returns 0 for a tag that getDataBinder accepts, or the reverse.
            sKeys.put("layout/about_us_fragment_0", R.layout.about_us_fragment);
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_common_fragment_0", R.layout.activity_common_fragment);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_servicedetail_0", R.layout.activity_servicedetail);
            sKeys.put("layout/fillout_invoice_info_fragment_0", R.layout.fillout_invoice_info_fragment);
            sKeys.put("layout/finance_fragment_0", R.layout.finance_fragment);
            sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
            sKeys.put("layout/fragment_book_service_content_0", R.layout.fragment_book_service_content);
            sKeys.put("layout/fragment_contract_download_0", R.layout.fragment_contract_download);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_hot_0", R.layout.fragment_hot);
            sKeys.put("layout/fragment_hot_news_detail_0", R.layout.fragment_hot_news_detail);
            sKeys.put("layout/fragment_hot_video_detail_0", R.layout.fragment_hot_video_detail);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_member_center_0", R.layout.fragment_member_center);
            sKeys.put("layout/fragment_open_invoice_list_0", R.layout.fragment_open_invoice_list);
            sKeys.put("layout/fragment_optimal_management_0", R.layout.fragment_optimal_management);
            sKeys.put("layout/fragment_product_intro_0", R.layout.fragment_product_intro);
            sKeys.put("layout/fragment_service_recoder_0", R.layout.fragment_service_recoder);
            sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
            sKeys.put("layout/item_book_list_0", R.layout.item_book_list);
            sKeys.put("layout/item_home_list_0", R.layout.item_home_list);
            sKeys.put("layout/item_hot_classic_0", R.layout.item_hot_classic);
            sKeys.put("layout/item_hot_news_list_0", R.layout.item_hot_news_list);
            sKeys.put("layout/item_hot_video_list_0", R.layout.item_hot_video_list);
            sKeys.put("layout/item_me_list_0", R.layout.item_me_list);
            sKeys.put("layout/item_product_intro_0", R.layout.item_product_intro);
            sKeys.put("layout/item_service_recode_0", R.layout.item_service_recode);
            sKeys.put("layout/item_uninvoice_0", R.layout.item_uninvoice);
            sKeys.put("layout/lawsuit_agency_fragment_0", R.layout.lawsuit_agency_fragment);
            // Final tag entry, for R.layout.view_titlebar, making 32 tags in all, one for each
            // layout constant.
            sKeys.put("layout/view_titlebar_0", R.layout.view_titlebar);
        }
    }
}
