package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view models' common base; its subclasses use only ViewModel's own members, such as
 * viewModelScope.
 */
abstract class BaseViewModel : ViewModel()
