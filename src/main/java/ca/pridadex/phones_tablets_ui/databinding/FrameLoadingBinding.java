/*
 * Holds one bindable boolean, isVisible, which is false until set. The setter is abstract so a
 * subclass can apply the value to the root view on rebind.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A loading frame over the screen, shown while isVisible.
 */
public abstract class FrameLoadingBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsVisible;

    protected FrameLoadingBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setIsVisible(boolean isVisible);
}
