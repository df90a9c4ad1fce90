package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactoryBase {
  /**
   * Subclasses report here whether this factory can be used.
   */
  public abstract boolean isSupported();


  /**
   * Instantiates a fragment.
   *
   * @param className   the fully qualified name of the fragment class to create.
   * @param destination the arguments passed to the fragment.
   * @return the fragment.
   */
  public Fragment instantiateFragment(
          Context context,
          String className,
          Bundle destination) {
    // Fragment.instantiate creates the class by reflection. It needs a public no-argument
    // constructor and sets destination as the fragment's arguments.
    return Fragment.instantiate(context, className, destination);
  }

  public abstract View createView(
          int fallbackStrategy);

}
