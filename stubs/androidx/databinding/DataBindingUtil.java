// Stand-in for androidx.databinding:databinding-runtime, which no registry serves: inflates a layout
// and hands back the binding that the app's mapper, or a mapper it depends on, makes for it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    // The real runtime reaches the app's mapper through a class its build generates.
    private static final DataBinderMapper sMapper = new com.fenronor.learn.DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        T binding = (T) bind(sMapper, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("no binding for layout " + root.getTag());
        }
        return binding;
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = bind(dependency, root, layoutId);
            }
        }
        return binding;
    }
}
