package pl.bravelio.settings;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.presenter.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class TmpDbgSettings {
    @BeforeClass public static void s() { ApiTestSupport.start(); }
    @Test
    public void dbg() throws Exception {
        ApiTestSupport.registerAndLogIn("a" + System.nanoTime() + "@x.com", "Anna");
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class, new Intent(ApiTestSupport.app(), SettingsActivity.class)).setup().get();
        ViewPager p = (ViewPager) a.findViewById(R.id.view_pager);
        for (int i = 0; i < 6; i++) {
            p.setCurrentItem(i, false);
            ApiTestSupport.idleFor(800);
            StringBuilder sb = new StringBuilder("DBG page " + i + ":");
            for (Fragment f : a.getSupportFragmentManager().getFragments()) sb.append(' ').append(f == null ? "null" : f.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(f)) + (f.getView() != null ? "v" : ""));
            System.out.println(sb);
        }
    }
}
