/*
 * Click listener with two modes chosen by the constructor used. Kind 0 collapses the action view
 * that the toolbar's menu presenter has expanded; kind 1 works on a ToolbarWrapper and checks its
 * callback.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class NavClickListener implements View.OnClickListener {
      public final int kind;
      public final Object target;

   public NavClickListener(Toolbar toolbar) {
      this.kind = 0;
      this.target = toolbar;
   }

   public NavClickListener(ToolbarWrapper wrapper) {
      this.kind = 1;
      this.target = wrapper;
      wrapper.toolbar.getContext();
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ToolbarMenuPresenter presenter = ((Toolbar)this.target).expandedMenuPresenter;
         ToolbarMenuItem item;
         // Nothing happens when there is no presenter or no expanded item.
         if(presenter == null) {
            item = null;
         } else {
            item = presenter.expandedItem;
         }

         if(item != null) {
            item.collapseActionView();
            return;
         }
         break;
      default:
         if(((ToolbarWrapper)this.target).callback != null) {
            ((ToolbarWrapper)this.target).getClass();
            return;
         }
      }

   }
}
