/* Stand-in for appcompat's MenuPresenter.Callback. */
package unnamed;

public interface MenuPresenterCallback {
}
