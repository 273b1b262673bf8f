/*
 * Callback contract with one argument-free notification method, onRefresh.
 */
package pl.bravelio.presenter.settings.share.invite;

public interface DismissListener {
	void onRefresh();
}
