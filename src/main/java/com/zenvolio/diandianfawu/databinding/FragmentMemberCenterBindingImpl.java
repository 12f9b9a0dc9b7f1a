/*
 * Binds the member center layout to a MemberCenterViewModel. setModel stores the model, and
 * executeBindings reads its bannerImg LiveData into the top image and its vipInfoEntity field into
 * the open button's text; clicks on that button call the model's openButton. Changes from the two
 * observed sources arrive through onFieldChange as dirty bits 0x1 (bannerImg) and 0x2
 * (vipInfoEntity), with 0x4 marking a new model and 0x8 a full refresh. Each view is rewritten
 * only when a bit it depends on is set.
 */
package com.zenvolio.diandianfawu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.generated.callback.OnClickListener;

public class FragmentMemberCenterBindingImpl extends FragmentMemberCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Built once in the constructor and attached to tvOpen on a full refresh; it forwards clicks
     * to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root at 0, imgTop at 1 and tvOpen at 2; there are no includes or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: bannerImg (0) and vipInfoEntity (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgTop.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Comes after the listener is built, because the full-refresh pass it requests is the one
        // that attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setModel((com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel Model) {
        // The model itself is not registered as an observed field, so only a new setModel call
        // marks it dirty.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is bannerImg and 1 is vipInfoEntity; any other id reports no
                // change.
                return onChangeBannerImg((com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVipInfoEntity((androidx.databinding.ObservableField<com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerImg(com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> BannerImg, int fieldId) {
        // Only field id 0, the catch-all change id, sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipInfoEntity(androidx.databinding.ObservableField<com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data> VipInfoEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvolio.diandianfawu.utils.SingleLiveData<java.lang.String> bannerImg = null;
        com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel model = mModel;
        androidx.databinding.ObservableField<com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data> vipInfoEntity = null;
        com.zenvolio.diandianfawu.entity.MeVipInfoEntity.Data vipInfoEntityGET = null;
        java.lang.String bannerImgGetValue = null;
        java.lang.String modelVipInfoEntityHuiyuanEqualsMineTvOpenAndroidStringImmediatelyRenewTvOpenAndroidStringImmediatelyOpen = null;
        java.lang.String vipInfoEntityHuiyuan = null;
        boolean modelVipInfoEntityHuiyuanEqualsMine = false;

        // 0xd means bannerImg, the model or a full refresh; a vipInfoEntity change alone skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.bannerImg
                    bannerImg = model.bannerImg;
                }
                // Because bannerImg is LiveData, its updates reach this binding only while a
                // lifecycle owner is set on it.
                updateLiveDataRegistration(0, bannerImg);


                if (bannerImg != null) {
                    // read model.bannerImg.getValue()
                    bannerImgGetValue = bannerImg.getValue();
                }
        }
        // 0xe means vipInfoEntity, the model or a full refresh; a bannerImg change alone skips
        // this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.vipInfoEntity
                    vipInfoEntity = model.vipInfoEntity;
                }
                // Re-registering on each pass follows the model's current vipInfoEntity and drops
                // the previous one.
                updateRegistration(1, vipInfoEntity);


                if (vipInfoEntity != null) {
                    // read model.vipInfoEntity.get()
                    vipInfoEntityGET = vipInfoEntity.get();
                }


                if (vipInfoEntityGET != null) {
                    // read model.vipInfoEntity.get().huiyuan
                    vipInfoEntityHuiyuan = vipInfoEntityGET.getHuiyuan();
                }


                // A null entity or a null huiyuan leaves the flag false, giving immediately_open;
                // only the text "1" gives immediately_renew.
                if (vipInfoEntityHuiyuan != null) {
                    // read model.vipInfoEntity.get().huiyuan.equals("1")
                    modelVipInfoEntityHuiyuanEqualsMine = vipInfoEntityHuiyuan.equals("1");
                }
            // 0x10 and 0x20 only record the branch taken; nothing below reads them.
            if((dirtyFlags & 0xeL) != 0) {
                if(modelVipInfoEntityHuiyuanEqualsMine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.vipInfoEntity.get().huiyuan.equals("1") ? @string/immediately_renew : @string/immediately_open
                modelVipInfoEntityHuiyuanEqualsMineTvOpenAndroidStringImmediatelyRenewTvOpenAndroidStringImmediatelyOpen = ((modelVipInfoEntityHuiyuanEqualsMine) ? (tvOpen.getResources().getString(R.string.immediately_renew)) : (tvOpen.getResources().getString(R.string.immediately_open)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, modelVipInfoEntityHuiyuanEqualsMineTvOpenAndroidStringImmediatelyRenewTvOpenAndroidStringImmediatelyOpen);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zenvolio.diandianfawu.ui.binding.CommonViewAdapter.remoteImg(this.imgTop, bannerImgGetValue);
        }
        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvOpen.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        // model
        com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel model = mModel;



        // The model is read at click time, not at bind time, so a click before setModel, or after
        // setModel(null), does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // sourceId is not checked, since this binding has only the one callback.
            model.openButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
