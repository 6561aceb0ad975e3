/*
 * Wires the drawer screen's two included layouts into one binding and passes each lifecycle step
 * on to them. mapBindings fills four slots: the drawer root, the container, and the included main
 * and drawer bindings, which the private constructor hands to the superclass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on mainContainer and drawer. A caller therefore only needs to drive the outer binding.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_drawer_layout; it holds no variables of its own and hands every rebind on to
 * the two included bindings.
 */
public class ActivityDrawerLayoutBindingImpl extends ActivityDrawerLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the drawer root, which includes drawer_layout (slot 3); slot 1 is the container,
        // which includes activity_main (slot 2).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"drawer_layout"},
            new int[] {3},
            new int[] {com.example.kbjx.R.layout.drawer_layout});
        sIncludes.setIncludes(1,
            new String[] {"activity_main"},
            new int[] {2},
            new int[] {com.example.kbjx.R.layout.activity_main});
        // No view outside the includes needs an id slot, so there is no id table.
        sViewsWithIds = null;
    }

    public ActivityDrawerLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the drawer root, the container and the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.example.kbjx.databinding.DrawerLayoutBinding) bindings[3]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.example.kbjx.databinding.ActivityMainBinding) bindings[2]
            );
        // The container and the drawer root are mapped views, so their layout tags are cleared
        // once they are mapped.
        this.container.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child's flags are reset as well, so hasPendingBindings stays true until all three
        // have rebound.
        mainContainer.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, but a child with work pending also makes this
        // return true, for example after only drawer was invalidated.
        if (mainContainer.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they follow the same lifecycle as the outer
        // binding.
        mainContainer.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are rebound in the same pass, main content before drawer, after this
        // binding's flags are cleared.
        executeBindingsOn(mainContainer);
        executeBindingsOn(drawer);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
