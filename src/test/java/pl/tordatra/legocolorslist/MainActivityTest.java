/*
 * Robolectric tests drive MainActivity on the JVM and check its tab labels, the disclaimer link,
 * the three colour lists, row expansion, the button's intent, the rarity circles and the plus
 * suffix on counts. Each test gets a fresh activity from start. Tab selection and scrolling are
 * each followed by idling the main looper, so fragments attach and RecyclerView lays out rows
 * before anything is asserted. The helpers chain: row finds the standard tab's list through list,
 * scrolls it and reads the bound holder, while text and rarity read views inside such a row.
 */
package pl.tordatra.legocolorslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies the Android framework classes and resources, so the activity,
 * its fragments and its views run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setupActivity takes the activity through create, start and resume, so its views exist
        // before each test.
        activity = Robolectric.setupActivity(MainActivity.class);
        // Idling runs tasks still queued on the main looper, such as pending fragment
        // transactions, so the tab fragments and their views exist before a test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(Class<? extends Fragment> tab) {
        // Only fragments the manager currently holds are searched, so a tab that has not been
        // created fails with an AssertionError naming its class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // The same view id is used for every tab, so each tab's layout must contain it.
                return fragment.getView().findViewById(R.id.rvAnimals);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    private View row(int position) {
        RecyclerView list = list(FragmentStandard.class);
        // Scrolling and then idling lets RecyclerView bind a holder for the position, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startsWithThreeTabsALinkAndNoButton() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Standard", tabs.getTabAt(0).getText());
        assertEquals("Transparent", tabs.getTabAt(1).getText());
        assertEquals("Misc", tabs.getTabAt(2).getText());

        TextView disclaimer = activity.findViewById(R.id.disclaimer);
        assertTrue(disclaimer.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) disclaimer.getText()).getSpans(0, disclaimer.length(), URLSpan.class);
        assertEquals("https://www.bricklink.com", links[0].getURL());

        assertEquals(View.GONE, activity.blButton.getVisibility());
    }

    @Test
    public void eachTabListsItsColours() {
        // The expected counts 78, 22 and 33 tie these tests to the size of each colour list, so
        // adding or removing a colour means updating them.
        assertEquals(78, list(FragmentStandard.class).getAdapter().getItemCount());
        View lightAqua = row(0);
        assertEquals("Light Aqua", text(lightAqua, R.id.blName));
        assertEquals("Aqua", text(lightAqua, R.id.hex));
        assertEquals("#D3F2EA", text(lightAqua, R.id.cmyk));
        assertEquals(Color.parseColor("#D3F2EA"),
                ((ColorDrawable) lightAqua.findViewById(R.id.overview).getBackground()).getColor());
        assertEquals(Color.parseColor("#212121"),
                ((TextView) lightAqua.findViewById(R.id.ral)).getCurrentTextColor());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // A selected tab's fragment is only attached after the looper idles, so list would
        // otherwise fail.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, list(FragmentTransparent.class).getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(33, list(FragmentMisc.class).getAdapter().getItemCount());
    }

    @Test
    public void tappingARowTogglesItsDetailsAndTheButton() {
        View row = row(1);
        // performClick runs the row's click listener at once, so both visibilities can be checked
        // without idling.
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.details).getVisibility());
        assertEquals(View.VISIBLE, activity.blButton.getVisibility());

        // A second click on the same row reverses both changes.
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.details).getVisibility());
        assertEquals(View.GONE, activity.blButton.getVisibility());
    }

    @Test
    public void theButtonOpensTheTappedColourOnBrickLink() {
        row(0).performClick();
        activity.blButton.performClick();

        // Robolectric records the intent instead of launching anything, so its action and data can
        // be inspected.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.bricklink.com/catalogList.asp?catType=P&colorPart=152&v=3",
                intent.getDataString());
    }

    @Test
    public void rarityPicksTheCircleColour() {
        // Light Aqua is "r", Medium Azure "u" and Black "c".
        assertEquals(R.drawable.circle_red, rarity(row(0)));
        assertEquals(R.drawable.circle_yellow, rarity(row(2)));
        assertEquals(R.drawable.circle_green, rarity(row(4)));
    }

    private int rarity(View row) {
        // getCreatedFromResId reports which drawable resource built the background, so the test
        // compares resource ids rather than pixels.
        return shadowOf(row.findViewById(R.id.rarity).getBackground()).getCreatedFromResId();
    }

    @Test
    public void countsOfThreeCharactersOrMoreGetAPlus() {
        // Light Aqua has 240 parts in 220 sets, Aqua 80 parts in 50 sets.
        assertEquals("Parts in this color: 240+", text(row(0), R.id.parts));
        assertEquals("In sets: 220+", text(row(0), R.id.sets));
        // At 80 and 50 the counts have two characters and get no plus, while 240 and 220 have
        // three and do.
        assertEquals("Parts in this color: 80", text(row(1), R.id.parts));
        assertEquals("In sets: 50", text(row(1), R.id.sets));
    }
}
