/*
 * An InputNode that also takes key-down and key-up events.
 */
package unnamed;

import android.view.KeyEvent;

public abstract interface KeyEventHandler
  extends InputNode
{
  public abstract boolean onKeyDown(KeyEvent event);
  
  public abstract boolean onKeyUp(KeyEvent event);
}
