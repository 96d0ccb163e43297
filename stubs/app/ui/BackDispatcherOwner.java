// Stand-in for AndroidX's navigation event dispatcher owner: hands out the back dispatcher.
package app.ui;

import androidx.navigationevent.NavigationEventDispatcher;

public interface BackDispatcherOwner {
    NavigationEventDispatcher getBackDispatcher();
}
