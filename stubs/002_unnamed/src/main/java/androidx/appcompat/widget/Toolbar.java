/* Stand-in for appcompat's Toolbar (its menu presenter field). */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import unnamed.ToolbarMenuPresenter;

public class Toolbar extends View {
    /** The expanded-action-view presenter of the menu. */
    public ToolbarMenuPresenter expandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
