/*
 * Names the quick adapter's item-click listener, which the list fragments implement to receive row
 * taps.
 */
package listener

typealias FragmentCallbacks = com.chad.library.adapter.base.listener.OnItemClickListener
