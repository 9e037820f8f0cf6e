/*
 * Maps layout views to their binding classes for the data binding framework. getDataBinder takes a
 * layout resource id and a root view, checks the view's tag against the one string expected for
 * that layout, and constructs the matching binding. getLayoutId goes the other way, turning such a
 * tag back into a layout id through a static map, and convertBrIdToString turns a small integer
 * variable id into its name through a fixed array. The methods keep no instance state and share
 * only the static tables in the two nested holder classes.
 */
package android.databinding;

import android.view.View;

import com.telbeno.photos.R;
import com.telbeno.photos.databinding.ActivityImagePreviewBinding;
import com.telbeno.photos.databinding.ActivityMainBinding;
import com.telbeno.photos.databinding.FragmentCoolBinding;
import com.telbeno.photos.databinding.FragmentFamilyBinding;
import com.telbeno.photos.databinding.FragmentFlowerBinding;
import com.telbeno.photos.databinding.FragmentGodBinding;
import com.telbeno.photos.databinding.FragmentLoveBinding;
import com.telbeno.photos.databinding.FragmentMorningBinding;
import com.telbeno.photos.databinding.FragmentNaturalBinding;
import com.telbeno.photos.databinding.FragmentNightBinding;
import com.telbeno.photos.databinding.FragmentParentsBinding;
import com.telbeno.photos.databinding.FragmentRomanticBinding;
import com.telbeno.photos.databinding.FragmentTimeBinding;
import com.telbeno.photos.databinding.FragmentZindagiBinding;
import com.telbeno.photos.databinding.LayoutWallpaperImageBinding;

import java.util.HashMap;

/**
 * Each supported layout appears twice: as a case in getDataBinder and as a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout therefore means updating both places, keeping
 * the tag strings identical.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Returns null for any layoutId not listed. For a listed id the view must carry exactly the
   * expected tag string, and any other tag throws, so a view is never bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Reading the tag before the switch does no harm for unknown ids, which fall through to the
    // null return without using it.
    final Object tag = view.getTag();
    // The tag is only required for layouts this mapper knows about.
    switch(layoutId) {
      // For example, R.layout.activity_image_preview with tag "layout/activity_image_preview_0"
      // yields an ActivityImagePreviewBinding. The same id with tag "layout/activity_main_0"
      // throws IllegalArgumentException, and with no tag it throws RuntimeException.
      case  R.layout.activity_image_preview: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // match instead of causing a ClassCastException.
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  R.layout.activity_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.fragment_cool: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_cool_0".equals(tag)) {
          return new FragmentCoolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cool is invalid. Received: " + tag);
      }
      case  R.layout.fragment_family: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_family_0".equals(tag)) {
          return new FragmentFamilyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family is invalid. Received: " + tag);
      }
      case  R.layout.fragment_flower: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_flower_0".equals(tag)) {
          return new FragmentFlowerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flower is invalid. Received: " + tag);
      }
      case  R.layout.fragment_god: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_god_0".equals(tag)) {
          return new FragmentGodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_god is invalid. Received: " + tag);
      }
      case  R.layout.fragment_love: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_love_0".equals(tag)) {
          return new FragmentLoveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_love is invalid. Received: " + tag);
      }
      case  R.layout.fragment_morning: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_morning_0".equals(tag)) {
          return new FragmentMorningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_morning is invalid. Received: " + tag);
      }
      case  R.layout.fragment_natural: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_natural_0".equals(tag)) {
          return new FragmentNaturalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_natural is invalid. Received: " + tag);
      }
      case  R.layout.fragment_night: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_night_0".equals(tag)) {
          return new FragmentNightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_night is invalid. Received: " + tag);
      }
      case  R.layout.fragment_parents: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_parents_0".equals(tag)) {
          return new FragmentParentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parents is invalid. Received: " + tag);
      }
      case  R.layout.fragment_romantic: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_romantic_0".equals(tag)) {
          return new FragmentRomanticBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_romantic is invalid. Received: " + tag);
      }
      case  R.layout.fragment_time: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_time_0".equals(tag)) {
          return new FragmentTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
      }
      case  R.layout.fragment_zindagi: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_zindagi_0".equals(tag)) {
          return new FragmentZindagiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zindagi is invalid. Received: " + tag);
      }
      // The last case follows the same pattern as the ones above: a null check, then an exact tag
      // match, then a throw.
      case  R.layout.layout_wallpaper_image: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_wallpaper_image_0".equals(tag)) {
          return new LayoutWallpaperImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallpaper_image is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * The multi-view overload returns null whatever views or layoutId are passed, so callers get no
   * binding from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a tag such as "layout/fragment_cool_0" to
   * R.layout.fragment_cool. Both null and unrecognised tags give 0, so callers can treat 0 as not
   * found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the value is unboxed only after the null test
    // to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check stops out-of-range ids from throwing ArrayIndexOutOfBoundsException. For
    // example, localId 1 gives "imageResourceId", while 3 or -1 gives null.
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[localId];
  }

  /**
   * The array index is the id that convertBrIdToString accepts, so reordering entries changes
   * which name each id returns. Index 0 holds "_all".
   */
  private static class InnerBrLookup {
    public static final String [] sKeys = {
      "_all"
      , "imageResourceId"
      , "wallpaperHandler"
      };
  }

  /**
   * Holds one entry per layout handled by the switch in getDataBinder, 15 in all, keyed by the
   * same tag strings. The initial capacity of 16 is only a sizing hint.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);
    static {
      sKeys.put("layout/fragment_natural_0", com.telbeno.photos.R.layout.fragment_natural);
      sKeys.put("layout/fragment_family_0", com.telbeno.photos.R.layout.fragment_family);
      sKeys.put("layout/fragment_cool_0", com.telbeno.photos.R.layout.fragment_cool);
      sKeys.put("layout/layout_wallpaper_image_0", com.telbeno.photos.R.layout.layout_wallpaper_image);
      sKeys.put("layout/fragment_love_0", com.telbeno.photos.R.layout.fragment_love);
      sKeys.put("layout/fragment_time_0", com.telbeno.photos.R.layout.fragment_time);
      sKeys.put("layout/fragment_flower_0", com.telbeno.photos.R.layout.fragment_flower);
      sKeys.put("layout/fragment_god_0", com.telbeno.photos.R.layout.fragment_god);
      sKeys.put("layout/activity_main_0", com.telbeno.photos.R.layout.activity_main);
      sKeys.put("layout/fragment_night_0", com.telbeno.photos.R.layout.fragment_night);
      sKeys.put("layout/fragment_parents_0", com.telbeno.photos.R.layout.fragment_parents);
      sKeys.put("layout/fragment_morning_0", com.telbeno.photos.R.layout.fragment_morning);
      sKeys.put("layout/activity_image_preview_0", com.telbeno.photos.R.layout.activity_image_preview);
      sKeys.put("layout/fragment_romantic_0", com.telbeno.photos.R.layout.fragment_romantic);
      sKeys.put("layout/fragment_zindagi_0", com.telbeno.photos.R.layout.fragment_zindagi);
    }
  }
}
