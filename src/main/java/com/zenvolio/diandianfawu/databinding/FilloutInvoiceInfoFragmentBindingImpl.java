/*
 * Connects the invoice-details layout to a FillInvoiceInfoViewModel in both directions. Five
 * EditTexts show the model's ObservableField strings and write user edits back through
 * InverseBindingListeners. A TextView shows the model's price followed by a string resource, and
 * three LinearLayouts are passed the model's invoiceType to CommonViewAdapter.setGone. Each change
 * source (invalidateAll, setModel and the seven observed fields) only sets a bit in the shared
 * mDirtyFlags under a lock and asks for a rebind; executeBindings later takes and clears those
 * bits and refreshes just the views whose masks match. Bits 0–6 belong to the observed fields, bit
 * 7 to the model and bit 8 to a full refresh, so a new model or invalidateAll refreshes every
 * view.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvolio.diandianfawu.R;

/**
 * The views at indexes 10–14 are handed to the superclass with no expressions; the ten views at
 * indexes 0–9 are kept here as fields and fed by executeBindings.
 */
public class FilloutInvoiceInfoFragmentBindingImpl extends FilloutInvoiceInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array; these five views get no
        // expressions, only a place in the array, so the constructor can cast bindings[10] through
        // bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.rb_enterprise, 12);
        sViewsWithIds.put(R.id.rb_personal, 13);
        sViewsWithIds.put(R.id.tv_commit, 14);
    }
    /**
     * mboundView0–9 hold the views at the same indexes of the bindings array: 1, 2, 5, 7 and 9 are
     * two-way text fields, 3 is the price text, and 4, 6 and 8 are the sections given invoiceType.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes and copies the current text into
        // model.invoiceTitle; with no model or no invoiceTitle field the edit is dropped and the
        // model is left as it was.
        @Override
        public void onChange() {
            // Inverse of model.invoiceTitle.get()
            //         is model.invoiceTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.invoiceTitle != null
            boolean modelInvoiceTitleJavaLangObjectNull = false;
            // model.invoiceTitle
            androidx.databinding.ObservableField<java.lang.String> modelInvoiceTitle = null;
            // model
            com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelInvoiceTitle = model.invoiceTitle;

                modelInvoiceTitleJavaLangObjectNull = (modelInvoiceTitle) != (null);
                if (modelInvoiceTitleJavaLangObjectNull) {

                    // Setting the field fires its callback, which arrives in onFieldChange as
                    // local field 2, sets dirty bit 0x4 and schedules another write of this same
                    // text into mboundView1.
                    modelInvoiceTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2 into model.moreContent; the first flag records that both the
     * model and the field were non-null, so set() runs only then.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.moreContent.get()
            //         is model.moreContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // model.moreContent
            androidx.databinding.ObservableField<java.lang.String> modelMoreContent = null;
            // model.moreContent.set((java.lang.String) callbackArg_0)
            boolean modelMoreContentJavaLangObjectNull_1 = false;
            // model.moreContent != null
            boolean modelMoreContentJavaLangObjectNull_2 = false;
            // model
            com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel model = mModel;

            if (model != null) {
                // read model.moreContent
                modelMoreContent = model.moreContent;
                // read model.moreContent != null
                modelMoreContentJavaLangObjectNull_2 = (modelMoreContent) != (null);
                if (modelMoreContentJavaLangObjectNull_2) {

                    // read model.moreContent.set((java.lang.String) callbackArg_0)
                    modelMoreContentJavaLangObjectNull_1 = true;
                }
            }

            // modelMoreContent is non-null whenever this flag is true, because the flag is set
            // only inside that null check.
            if (modelMoreContentJavaLangObjectNull_1) {
                modelMoreContent.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView5's text into model.receiveName, guarded the same way: nothing is written
     * while the model or the field is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.receiveName.get()
            //         is model.receiveName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // model.receiveName
            androidx.databinding.ObservableField<java.lang.String> modelReceiveName = null;
            // model.receiveName.set((java.lang.String) callbackArg_0)
            boolean modelReceiveNameJavaLangObjectNull_1 = false;
            // model.receiveName != null
            boolean modelReceiveNameJavaLangObjectNull_2 = false;
            // model
            com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel model = mModel;

            if (model != null) {
                // read model.receiveName
                modelReceiveName = model.receiveName;
                // read model.receiveName != null
                modelReceiveNameJavaLangObjectNull_2 = (modelReceiveName) != (null);
                if (modelReceiveNameJavaLangObjectNull_2) {

                    // read model.receiveName.set((java.lang.String) callbackArg_0)
                    modelReceiveNameJavaLangObjectNull_1 = true;
                }
            }

            if (modelReceiveNameJavaLangObjectNull_1) {
                modelReceiveName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView7's text into model.receiveAddress; the update comes back as local field 0
     * and dirty bit 0x1.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.receiveAddress.get()
            //         is model.receiveAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel model = mModel;
            // model.receiveAddress
            androidx.databinding.ObservableField<java.lang.String> modelReceiveAddress = null;
            // model.receiveAddress != null
            boolean modelReceiveAddressJavaLangObjectNull_1 = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelReceiveAddress = model.receiveAddress;

                modelReceiveAddressJavaLangObjectNull_1 = (modelReceiveAddress) != (null);
                if (modelReceiveAddressJavaLangObjectNull_1) {

                    modelReceiveAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into model.receiveEmail; the update comes back as local field 6
     * and dirty bit 0x40.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.receiveEmail.get()
            //         is model.receiveEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel model = mModel;
            // model.receiveEmail != null
            boolean modelReceiveEmailJavaLangObjectNull_1 = false;
            // model.receiveEmail
            androidx.databinding.ObservableField<java.lang.String> modelReceiveEmail = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelReceiveEmail = model.receiveEmail;

                modelReceiveEmailJavaLangObjectNull_1 = (modelReceiveEmail) != (null);
                if (modelReceiveEmailJavaLangObjectNull_1) {

                    modelReceiveEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array, indexes 0–9 for the bound views and 10–14
     * from sViewsWithIds, then the private constructor unpacks it.
     */
    public FilloutInvoiceInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FilloutInvoiceInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the local field ids 0–6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root can
        // find it.
        setRootTag(root);
        // Sets only bit 0x100, which makes the first executeBindings attach the five text watchers
        // and, through the masks inside 0x1ff, read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x100 is part of every refresh mask, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules an executeBindings pass rather than binding inline, so several invalidations
        // before that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setModel announces through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (4 == variableId) {
            setModel((com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null may be set; every field read in executeBindings then yields null and the inverse
     * listeners stop writing back.
     */
    @Override
    public void setModel(@Nullable com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every field mask (0x181 through 0x1c0), so a new model makes all
            // seven fields be re-read and re-registered against the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called with the slot number given to updateRegistration; each slot 0–6 maps to one model
     * field and to dirty bit 1 << slot, so slot 5 (price) sets 0x20. Returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMoreContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelInvoiceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelReceiveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelInvoiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // Slot 5 holds a SingleLiveData registered through updateLiveDataRegistration, not
                // an ObservableField like the other six.
                return onChangeModelPrice((com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelReceiveEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change of the whole field; any other property id is ignored
     * and returns false. The six handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ModelReceiveAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoreContent(androidx.databinding.ObservableField<java.lang.String> ModelMoreContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInvoiceTitle(androidx.databinding.ObservableField<java.lang.String> ModelInvoiceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiveName(androidx.databinding.ObservableField<java.lang.String> ModelReceiveName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInvoiceType(androidx.databinding.ObservableField<java.lang.String> ModelInvoiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiveEmail(androidx.databinding.ObservableField<java.lang.String> ModelReceiveEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass scheduled by requestRebind. Each block re-reads one model field only when its
     * own bit, bit 7 (new model) or bit 8 (full refresh) is set, then pushes the value into its
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving while views are
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReceiveEmailGet = null;
        java.lang.String modelReceiveAddressGet = null;
        java.lang.String modelMoreContentGet = null;
        java.lang.String modelInvoiceTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelReceiveAddress = null;
        java.lang.String modelPriceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelInvoiceType = null;
        java.lang.String modelPriceGetValueMboundView3AndroidStringChinaPrice = null;
        com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelInvoiceTitle = null;
        java.lang.String modelInvoiceTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMoreContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelReceiveName = null;
        com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> modelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> modelReceiveEmail = null;
        java.lang.String modelReceiveNameGet = null;

        // 0x1ff covers all nine bits; with none set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the receiveAddress bit 0x1 plus model bit 0x80 plus refresh bit 0x100.
            // Example: after model.receiveAddress.set(...), only 0x1 is dirty, so this block and
            // the mboundView7 update run while the other six fields are not touched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.receiveAddress
                        modelReceiveAddress = model.receiveAddress;
                    }
                    // Registering even with null keeps slot 0 tied to the current model's field;
                    // its changes then arrive as onFieldChange(0, ...).
                    updateRegistration(0, modelReceiveAddress);


                    // With no model or no field, the value stays null and that null is what
                    // mboundView7 is given.
                    if (modelReceiveAddress != null) {
                        // read model.receiveAddress.get()
                        modelReceiveAddressGet = modelReceiveAddress.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.moreContent
                        modelMoreContent = model.moreContent;
                    }
                    updateRegistration(1, modelMoreContent);


                    if (modelMoreContent != null) {
                        // read model.moreContent.get()
                        modelMoreContentGet = modelMoreContent.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.invoiceTitle
                        modelInvoiceTitle = model.invoiceTitle;
                    }
                    updateRegistration(2, modelInvoiceTitle);


                    if (modelInvoiceTitle != null) {
                        // read model.invoiceTitle.get()
                        modelInvoiceTitleGet = modelInvoiceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.receiveName
                        modelReceiveName = model.receiveName;
                    }
                    updateRegistration(3, modelReceiveName);


                    if (modelReceiveName != null) {
                        // read model.receiveName.get()
                        modelReceiveNameGet = modelReceiveName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.invoiceType
                        modelInvoiceType = model.invoiceType;
                    }
                    updateRegistration(4, modelInvoiceType);


                    if (modelInvoiceType != null) {
                        // read model.invoiceType.get()
                        modelInvoiceTypeGet = modelInvoiceType.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPrice = model.price;
                    }
                    // Price is observed as LiveData rather than as an Observable; its changes
                    // still come back as slot 5 and bit 0x20.
                    updateLiveDataRegistration(5, modelPrice);


                    // The shown text is this value followed by R.string.china_price read from
                    // mboundView3's resources; Java string concatenation turns a null value into
                    // the text "null" before that suffix.
                    if (modelPrice != null) {
                        // read model.price.getValue()
                        modelPriceGetValue = modelPrice.getValue();
                    }


                    // read model.price.getValue() + @string/china_price
                    modelPriceGetValueMboundView3AndroidStringChinaPrice = ((modelPriceGetValue) + (mboundView3.getResources().getString(R.string.china_price)));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.receiveEmail
                        modelReceiveEmail = model.receiveEmail;
                    }
                    updateRegistration(6, modelReceiveEmail);


                    if (modelReceiveEmail != null) {
                        // read model.receiveEmail.get()
                        modelReceiveEmailGet = modelReceiveEmail.get();
                    }
            }
        }
        // Each setText below uses the same mask as its read block above, so it runs only when the
        // local holding its value has just been filled.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelInvoiceTitleGet);
        }
        // Bit 0x100 is set only by invalidateAll, so the five text watchers are attached at
        // construction or after a full invalidate, not on every model swap.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three text-change callbacks are null and only the inverse listener is passed, so
            // each edit reaches the matching onChange above and is written back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMoreContentGet);
        }
        // The price TextView is one-way: it has no inverse listener, so its text never flows back
        // to the model.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPriceGetValueMboundView3AndroidStringChinaPrice);
        }
        // Each section is passed the current invoiceType together with a reference value, "1" for
        // mboundView4 and mboundView6 and "0" for mboundView8.
        if ((dirtyFlags & 0x190L) != 0) {

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.setGone(this.mboundView4, modelInvoiceTypeGet, "1");
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.setGone(this.mboundView6, modelInvoiceTypeGet, "1");
            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.setGone(this.mboundView8, modelInvoiceTypeGet, "0");
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelReceiveNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelReceiveAddressGet);
        }
        // receiveEmail, mask 0x1c0, is the last field block; a change to it alone refreshes only
        // mboundView9.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelReceiveEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.receiveAddress
        flag 1 (0x2L): model.moreContent
        flag 2 (0x4L): model.invoiceTitle
        flag 3 (0x8L): model.receiveName
        flag 4 (0x10L): model.invoiceType
        flag 5 (0x20L): model.price
        flag 6 (0x40L): model.receiveEmail
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
