/*
 * Turns an inflated layout root into its binding object. A layout resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 11. The switch then picks
 * the matching binding class, and the root's tag is checked against the one string that layout
 * must carry. getLayoutId runs the reverse path, from tag string back to resource id, through
 * InnerLayoutIdLookup. Both tables list the same eleven layouts, so adding a layout means adding
 * it to the constants, both tables and the switch together.
 */
package com.fenronor.learn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenronor.learn.databinding.ActivityCollectionBindingImpl;
import com.fenronor.learn.databinding.ActivityContentBindingImpl;
import com.fenronor.learn.databinding.ActivityLauncherBindingImpl;
import com.fenronor.learn.databinding.ActivityMainBindingImpl;
import com.fenronor.learn.databinding.ActivityMoreBindingImpl;
import com.fenronor.learn.databinding.ActivitySearchBindingImpl;
import com.fenronor.learn.databinding.FraFenronorBindingImpl;
import com.fenronor.learn.databinding.FraMainMyBindingImpl;
import com.fenronor.learn.databinding.FraMainOneBindingImpl;
import com.fenronor.learn.databinding.FraMainTwoBindingImpl;
import com.fenronor.learn.databinding.FraSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout resource ids and view tags to their binding classes; the base library's
 * layouts are reached through collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * free to mean an id that belongs to no layout here, which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYCONTENT = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMORE = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_FRAFENRONOR = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTWO = 10;

  private static final int LAYOUT_FRASEARCH = 11;

  /**
   * Keyed by resource id and valued by local number, with a capacity of 11 to match the eleven
   * puts below. For example, R.layout.fra_search maps to 11 and reaches the LAYOUT_FRASEARCH case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.fra_fenronor, LAYOUT_FRAFENRONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenronor.learn.R.layout.fra_search, LAYOUT_FRASEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, so the whole block is skipped and the method returns null
    // without looking at the view or its tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a known layout needs a tag; for such a layout a missing tag is a RuntimeException,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTION: {
          // The literal's equals is called on the tag object, so a tag that is not this exact
          // String, such as one ending in _1, falls through to the exception below.
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          // Every case has the same shape: one accepted tag, and otherwise an
          // IllegalArgumentException naming the layout and the tag received.
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAFENRONOR: {
          if ("layout/fra_fenronor_0".equals(tag)) {
            return new FraFenronorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_fenronor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASEARCH: {
          if ("layout/fra_search_0".equals(tag)) {
            return new FraSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, since each known case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this overload
      // still returns null. Only a missing tag on views[0] changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, both for a null tag and, below, for a tag not in the table;
    // "layout/fra_search_0" returns R.layout.fra_search.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so its table is built only when a tag is first
    // looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and a fresh dependency mapper are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.talvara.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder accepts for a layout, and each value is
     * that layout's resource id, not its local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_collection_0", com.fenronor.learn.R.layout.activity_collection);
      sKeys.put("layout/activity_content_0", com.fenronor.learn.R.layout.activity_content);
      sKeys.put("layout/activity_launcher_0", com.fenronor.learn.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.fenronor.learn.R.layout.activity_main);
      sKeys.put("layout/activity_more_0", com.fenronor.learn.R.layout.activity_more);
      sKeys.put("layout/activity_search_0", com.fenronor.learn.R.layout.activity_search);
      sKeys.put("layout/fra_fenronor_0", com.fenronor.learn.R.layout.fra_fenronor);
      sKeys.put("layout/fra_main_my_0", com.fenronor.learn.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.fenronor.learn.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.fenronor.learn.R.layout.fra_main_two);
      sKeys.put("layout/fra_search_0", com.fenronor.learn.R.layout.fra_search);
    }
  }
}
