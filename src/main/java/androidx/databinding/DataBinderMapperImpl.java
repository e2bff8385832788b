// Written by hand in place of what the data-binding compiler generates: each layout's binding class.
package androidx.databinding;

import android.view.View;

import com.britetro.reviptv.R;

import binding.HomeBinding;
import databinding.UserInfoBinding;

/**
 * DataBindingUtil asks this mapper for the binding of each layout it inflates, and only two
 * layouts are known here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // activity_home gets a new HomeBinding and fragment_user_info a new UserInfoBinding, each
        // over the given root view; every other layout id returns null.
        if (layoutId == R.layout.activity_home) {
            return new HomeBinding(component, view);
        }
        if (layoutId == R.layout.fragment_user_info) {
            return new UserInfoBinding(component, view);
        }
        return null;
    }

    /**
     * Layouts with several root views are not mapped, so this returns null for any id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Any tag maps to 0, so no layout is found by its tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
