/*
 * Hosts the shopping screen. After the base setup, it inflates a single container layout, sets up
 * the action bar, and on a fresh start puts a ShoppingFragment into that container. The fragment
 * reaches back through fromActivity to set the title and the up button, and choosing the home item
 * closes the activity.
 */
package pl.bravelio.presenter.shopping.products;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public class ShoppingActivity extends BaseActivity {

  @Inject ActionBarHelper mActionBarHelper;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    mActionBarHelper.initActionBar(this);
    // On recreation the fragment manager restores the earlier fragment, so adding one again here
    // would stack a second copy in the container.
    if (savedInstanceState == null) {
      final FragmentManager fragmentManager = getSupportFragmentManager();
      final ShoppingFragment shoppingFragment = ShoppingFragment.newInstance();
      fragmentManager.beginTransaction().replace(R.id.container, shoppingFragment).commit();
    }
  }

  /**
   * This is a plain cast, so it throws ClassCastException if the host is any other activity.
   */
  public static ShoppingActivity fromActivity(FragmentActivity activity) {
    return (ShoppingActivity) activity;
  }

  public void setActionBarTitle(String title) {
    mActionBarHelper.setTitle(title);
  }

  public void setUpButtonVisibility(boolean visible) {
    mActionBarHelper.setUpButtonVisibility(visible);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final boolean consumed;
    switch (item.getItemId()) {
      // The up/home item finishes this activity instead of navigating to a parent screen; every
      // other item goes to the base class.
      case android.R.id.home:
        finish();
        consumed = true;
        break;
      default:
        consumed = super.onOptionsItemSelected(item);
    }
    return consumed;
  }
}
