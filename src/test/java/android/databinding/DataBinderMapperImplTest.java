/*
 * Robolectric tests of the app's DataBinderMapperImpl and of DataBindingUtil on top of it. The
 * first test inflates every binding layout, checks the binding class it maps to, and checks that
 * re-binding the root by its tag yields the same class. The others pin the error messages for a
 * missing or foreign tag. They also pin the null or zero results for ids, tags and BR ids the
 * mapper does not know.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telbeno.photos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutBindsToItsOwnBindingByIdAndByTag() {
        // Must list every layout that has a binding class; a layout left out goes unchecked.
        String[] layouts = {"activity_image_preview", "activity_main", "fragment_cool",
                "fragment_family", "fragment_flower", "fragment_god", "fragment_love",
                "fragment_morning", "fragment_natural", "fragment_night", "fragment_parents",
                "fragment_romantic", "fragment_time", "fragment_zindagi", "layout_wallpaper_image"};
        for (String layout : layouts) {
            int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            StringBuilder name = new StringBuilder();
            // Builds the expected class name from the layout name, e.g. fragment_cool gives
            // FragmentCool, and then "Binding" is appended.
            for (String word : layout.split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), id,
                    null, false);
            assertEquals(name + "Binding", inflated.getClass().getSimpleName());
            // bind(root) reads the tag the layout gave its root. This checks that getLayoutId maps
            // that tag back to the layout the root was inflated from.
            assertEquals(inflated.getClass(), DataBindingUtil.bind(inflated.getRoot()).getClass());
        }
    }

    @Test
    public void aKnownLayoutNeedsItsOwnTag() {
        View view = new View(context);
        // A View made in code has no tag, so the mapper rejects it before building a binding.
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_cool));
        assertEquals("view must have a tag", noTag.getMessage());

        // A tag that belongs to another known layout is rejected too, not bound as that layout.
        view.setTag("layout/activity_main_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_cool));
        assertEquals("The tag for fragment_cool is invalid. Received: layout/activity_main_0",
                wrongTag.getMessage());
    }

    @Test
    public void whatTheMapperDoesNotKnowGivesNullOrZero() {
        View view = new View(context);
        view.setTag("layout/fragment_cool_0");
        // R.string.app_name is not a layout id, so the mapper returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.string.app_name));
        // The View[] overload gives null even for a known layout with a matching tag.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.fragment_cool));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/fragment_unknown_0"));
        // Id 1 maps to imageResourceId; ids outside the mapper's table, here 3 and -1, give null.
        assertEquals("imageResourceId", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(3));
        assertNull(mapper.convertBrIdToString(-1));
    }
}
