/*
 * Streams the view model's desk state into the holder the root reads, for as long as the model's
 * viewModelScope lives, and opens each newly issued broker login URL once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The shell's work with the view model: the state the root shows. */
object DeskShell {
    /** Copies each new desk state into the holder the root composes from; a new broker login URL opens in the browser. */
    @JvmStatic
    fun collect(model: DeskViewModel, holder: MutableValue<StrategyState>, openLink: Invokable) {
        var opened: String? = null
        model.viewModelScope.launch {
            model.state.collect {
                holder.setValue(it)
                // opened remembers the previous state's URL, so states carrying URL A, A, null, A
                // open the browser twice: the repeat is skipped, but the null in between clears
                // the memory.
                if (it.loginUrl != null && it.loginUrl != opened) openLink.invoke(it.loginUrl)
                opened = it.loginUrl
            }
        }
    }
}
