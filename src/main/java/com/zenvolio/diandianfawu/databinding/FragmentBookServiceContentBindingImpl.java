/*
 * Keeps a booking form's views and a BookServiceContentViewModel in step in both directions. Each
 * of the model's eight observable string fields owns one bit in mDirtyFlags. Bit 0x100 marks a new
 * model and bit 0x200 marks the first full bind. Field callbacks and setModel set bits and request
 * a rebind. executeBindings then takes and clears the bits, moves the field observers to the
 * current fields and pushes the changed values into the views. The five edit boxes write typed
 * text back into the model through inverse listeners, and the commit view's click calls
 * model.commitAndPay.
 */
package com.zenvolio.diandianfawu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvolio.diandianfawu.R;

public class FragmentBookServiceContentBindingImpl extends FragmentBookServiceContentBinding implements com.zenvolio.diandianfawu.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings only has to find plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by resource id into fixed slots of
        // the bindings array: the three image views go to slots 10, 11 and 12. All other slots are
        // filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_province, 10);
        sViewsWithIds.put(R.id.img_city, 11);
        sViewsWithIds.put(R.id.img_area, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built in the constructor with source id 1; it forwards clicks to _internalCallbackOnClick,
     * which ignores the id because only one callback exists.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits editAddress and copies the shown text into model.address. That
        // set fires a change on model.address, which sets bit 0x4 and schedules a rebind that
        // writes the same text back to the box.
        @Override
        public void onChange() {
            // Inverse of model.address.get()
            //         is model.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress);
            // localize variables for thread safety
            // model
            com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.address
            androidx.databinding.ObservableField<java.lang.String> modelAddress = null;
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;



            // With no model, or a null address field, the edit is dropped: the box keeps the typed
            // text but nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAddress = model.address;

                modelAddressJavaLangObjectNull = (modelAddress) != (null);
                if (modelAddressJavaLangObjectNull) {




                    modelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the address listener, for editEmail into model.email; a null model or
        // a null email field discards the edit.
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // model
            com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;
            // model.email
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail = model.email;

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    modelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies editName's text into model.name when both the model and its name field are
        // non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.name.get()
            //         is model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.name
            androidx.databinding.ObservableField<java.lang.String> modelName = null;
            // model.name != null
            boolean modelNameJavaLangObjectNull = false;
            // model
            com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelName = model.name;

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    modelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies editPhone's text into model.phone when both the model and its phone field are
        // non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // model
            com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies editPs's text into model.ps when both the model and its ps field are non-null;
        // otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.ps.get()
            //         is model.ps.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPs);
            // localize variables for thread safety
            // model.ps != null
            boolean modelPsJavaLangObjectNull = false;
            // model
            com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;
            // model.ps
            androidx.databinding.ObservableField<java.lang.String> modelPs = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPs = model.ps;

                modelPsJavaLangObjectNull = (modelPs) != (null);
                if (modelPsJavaLangObjectNull) {




                    modelPs.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 are the eight fields, 0x100 is the model and 0x200 is the first bind. Every
     * read and write of this field happens under synchronized(this), because field callbacks can
     * arrive off the binding pass. The initial all-ones value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indexes 0 to 12, using tags
     * and sViewsWithIds.
     */
    public FragmentBookServiceContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBookServiceContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching ids 0 to 7 in onFieldChange and
        // updateRegistration. The order of the array entries must follow the superclass
        // constructor's parameter order, or fields get the wrong view types.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is reset to null once mapBindings has located it.
        this.editAddress.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editPs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvCity.setTag(null);
        this.tvCommit.setTag(null);
        this.tvProvince.setTag(null);
        // Stores this binding on the root so that the static lookups can later recover it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvolio.diandianfawu.generated.callback.OnClickListener(this, 1);
        // Called last so that the inverse listeners and mCallback1 already exist when the first
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 alone is enough. Every mask in
                // executeBindings includes 0x200, so the next pass re-reads all eight fields and
                // reattaches the watchers and the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit from a field change, setModel or invalidateAll is
            // still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the model; any other id returns false, telling the caller this
        // layout has no such variable.
        if (4 == variableId) {
            setModel((com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel Model) {
        // The reference is stored before the bit is set, so the next pass reads the new model.
        // Every field mask includes 0x100, so a new model re-reads all eight fields and re-points
        // their observers. Because 0x200 is not set, the watchers and click listener are not
        // reattached.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces the model change to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 province, 1 phone, 2
        // address, 3 area, 4 name, 5 ps, 6 email, 7 city. Each slot sets the matching dirty bit
        // from 0x1 to 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProvince(androidx.databinding.ObservableField<java.lang.String> ModelProvince, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set. Only that id
        // marks the field dirty and returns true, which lets the base class schedule a rebind; any
        // other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Same rule as province: a whole-object change marks phone with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddress(androidx.databinding.ObservableField<java.lang.String> ModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArea(androidx.databinding.ObservableField<java.lang.String> ModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPs(androidx.databinding.ObservableField<java.lang.String> ModelPs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCity(androidx.databinding.ObservableField<java.lang.String> ModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. Any change that lands during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.name
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelEmailGet = null;
        // model.name.get()
        java.lang.String modelNameGet = null;
        // model
        com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;
        java.lang.String modelProvinceGet = null;
        // model.phone
        androidx.databinding.ObservableField<java.lang.String> modelPhone1 = null;
        java.lang.String modelPhoneGet = null;
        java.lang.String modelAreaGet = null;
        java.lang.String modelCityGet = null;
        java.lang.String modelAddressGet = null;
        // model.address
        androidx.databinding.ObservableField<java.lang.String> modelAddress1 = null;
        // model.email
        androidx.databinding.ObservableField<java.lang.String> modelEmail1 = null;
        // model.ps
        androidx.databinding.ObservableField<java.lang.String> modelPs = null;
        // model.city
        androidx.databinding.ObservableField<java.lang.String> modelCity = null;
        // model.area
        androidx.databinding.ObservableField<java.lang.String> modelArea = null;
        java.lang.String modelPsGet = null;
        // model.province
        androidx.databinding.ObservableField<java.lang.String> modelProvince = null;

        // 0x3ff covers all ten bits; with none set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block runs when its own bit, the model bit or the first-bind bit is set.
            // For example, after setModel dirtyFlags is 0x100, and 0x100 & 0x301 is non-zero, so
            // province is re-read; after only a phone change, 0x2 & 0x301 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.province
                        modelProvince = model.province;
                    }
                    // This runs even with a null model, so the observer in slot 0 leaves the old
                    // model's field and later sets on the current field reach onFieldChange as
                    // slot 0.
                    updateRegistration(0, modelProvince);


                    // A null model or a null field leaves the value null, and that null is what
                    // setText receives below.
                    if (modelProvince != null) {
                        // read model.province.get()
                        modelProvinceGet = modelProvince.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone1 = model.phone;
                    }
                    // Slot 1 follows model.phone, so phone edits come back as localFieldId 1 and
                    // bit 0x2.
                    updateRegistration(1, modelPhone1);


                    if (modelPhone1 != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress1 = model.address;
                    }
                    // Slot 2 follows model.address, matching bit 0x4.
                    updateRegistration(2, modelAddress1);


                    if (modelAddress1 != null) {
                        // read model.address.get()
                        modelAddressGet = modelAddress1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.area
                        modelArea = model.area;
                    }
                    // Slot 3 follows model.area, matching bit 0x8.
                    updateRegistration(3, modelArea);


                    if (modelArea != null) {
                        // read model.area.get()
                        modelAreaGet = modelArea.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    // Slot 4 follows model.name, matching bit 0x10.
                    updateRegistration(4, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.ps
                        modelPs = model.ps;
                    }
                    // Slot 5 follows model.ps, matching bit 0x20.
                    updateRegistration(5, modelPs);


                    if (modelPs != null) {
                        // read model.ps.get()
                        modelPsGet = modelPs.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail1 = model.email;
                    }
                    // Slot 6 follows model.email, matching bit 0x40.
                    updateRegistration(6, modelEmail1);


                    if (modelEmail1 != null) {
                        // read model.email.get()
                        modelEmailGet = modelEmail1.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.city
                        modelCity = model.city;
                    }
                    // Slot 7 follows model.city, matching bit 0x80.
                    updateRegistration(7, modelCity);


                    if (modelCity != null) {
                        // read model.city.get()
                        modelCityGet = modelCity.get();
                    }
            }
        }
        // Each view uses the same mask as its read block above, so a view is written only when its
        // value was freshly read. For example, dirtyFlags 0x2 touches only editPhone.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, modelAddressGet);
        }
        // This block runs only on the first-bind bit. The text watchers and the commit click
        // listener are attached once, and a later setModel keeps them, since the listeners read
        // mModel at event time.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPsandroidTextAttrChanged);
            // The click listener is set in the same first-bind block, so it too is attached once.
            this.tvCommit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Receives the value read in the 0x340 block; a null model field means null is passed
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, modelEmailGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, modelNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, modelPhoneGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPs, modelPsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The area, city and province values are shown in text views, not edit boxes, so they
            // are only written here and never flow back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, modelAreaGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, modelCityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, modelProvinceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.zenvolio.diandianfawu.ui.book.BookServiceContentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time; a click before setModel, or after setting null, does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.commitAndPay();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.province
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model.address
        flag 3 (0x8L): model.area
        flag 4 (0x10L): model.name
        flag 5 (0x20L): model.ps
        flag 6 (0x40L): model.email
        flag 7 (0x80L): model.city
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
