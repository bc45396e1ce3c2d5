/*
 * Shows or hides each store button and its logo in the affiliate-link sheet, depending on which
 * link strings the bound AffiliateLink holds. setLink or setVariable stores the link, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings then snapshots
 * and clears the flags under the lock, reads seven strings from the link, and turns each into
 * View.VISIBLE when non-null or View.GONE when null. It applies that value to the matching button
 * and logo. Visibility is set only in executeBindings, so mLink and the flag word are the only
 * state carried between calls.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentAffiliateLinkModalBindingImpl extends FragmentAffiliateLinkModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no binding expression get slots 16 and 17, after the
        // sixteen tagged views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_drag_handle, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }

    public FragmentAffiliateLinkModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count (indices 0 to 17), so it must grow if a view is added to the
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAffiliateLinkModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments are in alphabetical order by field, while the slot numbers
        // follow layout order; for example, the second button argument comes from slot 3 and the
        // second logo from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the sixteen tagged views; ivDragHandle and tvTitle are skipped
        // because they were found by id.
        this.btnBuyAliExpress.setTag(null);
        this.btnBuyAmazon.setTag(null);
        this.btnBuyCoupang.setTag(null);
        this.btnBuyMyfipnGlobal.setTag(null);
        this.btnBuyMyfipnKorea.setTag(null);
        this.btnBuyOliveYoung.setTag(null);
        this.btnBuyTiktokShop.setTag(null);
        this.ivLogoAliExpress.setTag(null);
        this.ivLogoAmazon.setTag(null);
        this.ivLogoCoupang.setTag(null);
        this.ivLogoMyfipnGlobal.setTag(null);
        this.ivLogoMyfipnKorea.setTag(null);
        this.ivLogoOliveYoung.setTag(null);
        this.ivLogoTiktokShop.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass runs with mLink still null and hides every
        // button, every logo and tvText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones starting value, leaving only the bit that
                // the 0x3 test accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the invalidate bit before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 152 maps to the link; a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (152 == variableId) {
            setLink((com.teltavan.data.goods.AffiliateLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable com.teltavan.data.goods.AffiliateLink Link) {
        this.mLink = Link;
        synchronized(this) {
            // The OR keeps an earlier invalidate bit if both are pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the link property are told right away, while the view update waits for the
        // scheduled pass.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLink that arrives mid-pass sets a fresh
        // bit and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.goods.AffiliateLink link = mLink;
        // The defaults of null and false mean a null link falls through to GONE for every view.
        java.lang.String linkAmazon = null;
        java.lang.String linkOliveYoungGlobal = null;
        java.lang.String linkCoupang = null;
        boolean linkMyfipnGlobalNotNull = false;
        boolean linkAmazonNotNull = false;
        boolean linkOliveYoungGlobalNotNull = false;
        boolean linkCoupangNotNull = false;
        java.lang.String linkMyfipnGlobal = null;
        java.lang.String linkTiktokShop = null;
        java.lang.String linkMyfipnKorea = null;
        boolean linkTiktokShopNotNull = false;
        boolean linkMyfipnKoreaNotNull = false;
        java.lang.String linkAliExpress = null;
        boolean linkAliExpressNotNull = false;
        int linkAmazonBtnBuyAmazonAndroidViewViewVISIBLEViewGONE = 0;
        int linkOliveYoungGlobalBtnBuyOliveYoungAndroidViewViewVISIBLEViewGONE = 0;
        int linkCoupangBtnBuyCoupangAndroidViewViewVISIBLEViewGONE = 0;
        int linkMyfipnGlobalBtnBuyMyfipnGlobalAndroidViewViewVISIBLEViewGONE = 0;
        int linkTiktokShopBtnBuyTiktokShopAndroidViewViewVISIBLEViewGONE = 0;
        int linkMyfipnKoreaBtnBuyMyfipnKoreaAndroidViewViewVISIBLEViewGONE = 0;
        int linkAliExpressBtnBuyAliExpressAndroidViewViewVISIBLEViewGONE = 0;

        // Runs when the link changed (0x1) or everything was invalidated (0x2); with neither bit
        // set, nothing is read or computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null link, all seven strings stay null. An empty string still counts as
                // present, because only null is tested.
                if (link != null) {
                    // read link.amazon
                    linkAmazon = link.getAmazon();
                    // read link.oliveYoungGlobal
                    linkOliveYoungGlobal = link.getOliveYoungGlobal();
                    // read link.coupang
                    linkCoupang = link.getCoupang();
                    // read link.myfipnGlobal
                    linkMyfipnGlobal = link.getMyfipnGlobal();
                    // read link.tiktokShop
                    linkTiktokShop = link.getTiktokShop();
                    // read link.myfipnKorea
                    linkMyfipnKorea = link.getMyfipnKorea();
                    // read link.aliExpress
                    linkAliExpress = link.getAliExpress();
                }


                // read link.amazon != null
                linkAmazonNotNull = linkAmazon != null;
                // read link.oliveYoungGlobal != null
                linkOliveYoungGlobalNotNull = linkOliveYoungGlobal != null;
                // read link.coupang != null
                linkCoupangNotNull = linkCoupang != null;
                // read link.myfipnGlobal != null
                linkMyfipnGlobalNotNull = linkMyfipnGlobal != null;
                // read link.tiktokShop != null
                linkTiktokShopNotNull = linkTiktokShop != null;
                // read link.myfipnKorea != null
                linkMyfipnKoreaNotNull = linkMyfipnKorea != null;
                // read link.aliExpress != null
                linkAliExpressNotNull = linkAliExpress != null;
            // Each of the seven checks ORs one bit of a pair into the local copy only: the higher
            // bit when that link is non-null, the lower bit when it is null; mDirtyFlags is left
            // unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(linkAmazonNotNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkOliveYoungGlobalNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkCoupangNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkMyfipnGlobalNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkTiktokShopNotNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkMyfipnKoreaNotNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(linkAliExpressNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read linkAmazon != null ? View.VISIBLE : View.GONE
                linkAmazonBtnBuyAmazonAndroidViewViewVISIBLEViewGONE = ((linkAmazonNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read linkOliveYoungGlobal != null ? View.VISIBLE : View.GONE
                linkOliveYoungGlobalBtnBuyOliveYoungAndroidViewViewVISIBLEViewGONE = ((linkOliveYoungGlobalNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read linkCoupang != null ? View.VISIBLE : View.GONE
                linkCoupangBtnBuyCoupangAndroidViewViewVISIBLEViewGONE = ((linkCoupangNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read linkMyfipnGlobal != null ? View.VISIBLE : View.GONE
                linkMyfipnGlobalBtnBuyMyfipnGlobalAndroidViewViewVISIBLEViewGONE = ((linkMyfipnGlobalNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read linkTiktokShop != null ? View.VISIBLE : View.GONE
                linkTiktokShopBtnBuyTiktokShopAndroidViewViewVISIBLEViewGONE = ((linkTiktokShopNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read linkMyfipnKorea != null ? View.VISIBLE : View.GONE
                linkMyfipnKoreaBtnBuyMyfipnKoreaAndroidViewViewVISIBLEViewGONE = ((linkMyfipnKoreaNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read linkAliExpress != null ? View.VISIBLE : View.GONE
                linkAliExpressBtnBuyAliExpressAndroidViewViewVISIBLEViewGONE = ((linkAliExpressNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same test as above, so the computed values are applied exactly when they were computed;
        // otherwise the views keep their last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example: if only the first button's getter returns a string, that button and
            // its logo become VISIBLE and the other twelve button and logo views become GONE.
            this.btnBuyAliExpress.setVisibility(linkAliExpressBtnBuyAliExpressAndroidViewViewVISIBLEViewGONE);
            this.btnBuyAmazon.setVisibility(linkAmazonBtnBuyAmazonAndroidViewViewVISIBLEViewGONE);
            this.btnBuyCoupang.setVisibility(linkCoupangBtnBuyCoupangAndroidViewViewVISIBLEViewGONE);
            this.btnBuyMyfipnGlobal.setVisibility(linkMyfipnGlobalBtnBuyMyfipnGlobalAndroidViewViewVISIBLEViewGONE);
            this.btnBuyMyfipnKorea.setVisibility(linkMyfipnKoreaBtnBuyMyfipnKoreaAndroidViewViewVISIBLEViewGONE);
            this.btnBuyOliveYoung.setVisibility(linkOliveYoungGlobalBtnBuyOliveYoungAndroidViewViewVISIBLEViewGONE);
            this.btnBuyTiktokShop.setVisibility(linkTiktokShopBtnBuyTiktokShopAndroidViewViewVISIBLEViewGONE);
            // Each logo takes the same value as its button, so a button and its logo always appear
            // or vanish together.
            this.ivLogoAliExpress.setVisibility(linkAliExpressBtnBuyAliExpressAndroidViewViewVISIBLEViewGONE);
            this.ivLogoAmazon.setVisibility(linkAmazonBtnBuyAmazonAndroidViewViewVISIBLEViewGONE);
            this.ivLogoCoupang.setVisibility(linkCoupangBtnBuyCoupangAndroidViewViewVISIBLEViewGONE);
            this.ivLogoMyfipnGlobal.setVisibility(linkMyfipnGlobalBtnBuyMyfipnGlobalAndroidViewViewVISIBLEViewGONE);
            this.ivLogoMyfipnKorea.setVisibility(linkMyfipnKoreaBtnBuyMyfipnKoreaAndroidViewViewVISIBLEViewGONE);
            this.ivLogoOliveYoung.setVisibility(linkOliveYoungGlobalBtnBuyOliveYoungAndroidViewViewVISIBLEViewGONE);
            this.ivLogoTiktokShop.setVisibility(linkTiktokShopBtnBuyTiktokShopAndroidViewViewVISIBLEViewGONE);
            // tvText has no link of its own: it reuses the value computed for the third button, so
            // it shows only when that link is non-null.
            this.tvText.setVisibility(linkCoupangBtnBuyCoupangAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
