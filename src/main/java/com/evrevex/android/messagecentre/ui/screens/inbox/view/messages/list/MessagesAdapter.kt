/*
 * Drives a RecyclerView of inbox messages by keeping the shown list, a selected subset and an open
 * or closed list state, and binding each row through MessageHolder. Clicks, long clicks, mark-read
 * requests and selection changes come back from the holders through PublishSubjects passed into
 * every bind, and callers read them through the observe methods. A toggle emission clears the
 * selection, waits 100 ms, flips the state and sends it back to the holders. setFields must run
 * before any bind or observeMessageSlides call, because both read its lateinit fields.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.view.messages.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrevex.android.messagecentre.ui.R
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.data.domain.ListState
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers
import com.evrevex.android.messagecentre.ui.utils.rx.event.ItemSelectEvent
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class MessagesAdapter : RecyclerView.Adapter<MessageHolder>() {
    private val list = ArrayList<McMessage>()
    /**
     * Subset of list that is currently selected; membership is checked with contains, so it
     * depends on McMessage equality.
     */
    private val selectedList: MutableList<McMessage> = ArrayList()
    private val clickMessageSubject = PublishSubject.create<McMessage>()
    private val longClickMessageSubject = PublishSubject.create<Any>()
    private val markReadSubject = PublishSubject.create<McMessage>()
    /**
     * Carries the new list state to bound holders after each toggle.
     */
    private var itemAnimationSubject = PublishSubject.create<ListState>()
    private var itemSelectionSubject = PublishSubject.create<ItemSelectEvent>()

    private lateinit var deepLinkActionHandler: DeepLinkActionHandler
    private lateinit var refreshListSubject: Subject<Boolean>
    private lateinit var noNetworkSubject: Subject<Boolean>
    private lateinit var connectionUtils: ConnectionUtils
    private lateinit var rxSchedulers: McRxSchedulers
    private lateinit var bus: RxBus

    /**
     * Flipped only inside observeMessageSlides and passed to every bind, so rows drawn later match
     * the current state.
     */
    private var state = ListState.CLOSED
    private var typeface: Typeface? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.mc_view_message, parent, false)

        return MessageHolder(view)
    }

    override fun onBindViewHolder(
        holder: MessageHolder,
        position: Int
    ) {
        val message = getItem(position)
        val selected = isItemSelected(position)

        holder.bind(
            this.bus,
            message,
            selected,
            clickMessageSubject,
            longClickMessageSubject,
            markReadSubject,
            deepLinkActionHandler,
            itemAnimationSubject,
            itemSelectionSubject,
            this.state,
            typeface)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun getItem(position: Int): McMessage {
        return list[position]
    }

    private fun getPosition(mcMessage: McMessage): Int {
        return list.indexOf(mcMessage)
    }

    private fun isItemSelected(position: Int): Boolean {
        return selectedList.contains(getItem(position))
    }

    fun setList(inputList: ArrayList<McMessage>) {
        list.clear()
        list.addAll(inputList)
        // Replaces all content at once and leaves selectedList as it is.
        notifyDataSetChanged()
    }

    fun toggleList() {
        // Only emits here; the clearing and state flip happen in the observeMessageSlides chain,
        // so nothing happens unless that chain is subscribed.
        longClickMessageSubject.onNext(Any())
    }

    fun selectAllItems() {
        // Acts as a select-all toggle: with none selected every item is added, a partial selection
        // is replaced by all items, and a full selection is cleared; for example, 2 of 5 becomes
        // 5, and the next call makes it 0.
        if (selectedList.size == 0) selectedList.addAll(list)
        else if (list.size != selectedList.size) {
            selectedList.clear()
            selectedList.addAll(list)
        } else selectedList.clear()

        notifyDataSetChanged()
    }

    /**
     * Returns a new copy, so callers cannot change the adapter's selection through it.
     */
    fun getSelectedItems() = selectedList.toMutableList()

    /**
     * Compares counts only.
     */
    fun areAllItemsFromListSelected() = list.size == selectedList.size

    fun clearMessage(message: McMessage) {
        // The index is read before removal so that notifyItemRemoved targets the row that held the
        // message.
        val position = getPosition(message)
        list.remove(message)
        selectedList.remove(message)
        notifyItemRemoved(position)
    }

    fun setFields(
        bus: RxBus,
        rxSchedulers: McRxSchedulers,
        connectionUtils: ConnectionUtils,
        noNetworkSubject: Subject<Boolean>,
        refreshListSubject: Subject<Boolean>,
        deepLinkActionHandler: DeepLinkActionHandler,
        typeface: Typeface? = null
    ) {
        this.bus = bus
        this.rxSchedulers = rxSchedulers
        this.connectionUtils = connectionUtils
        this.noNetworkSubject = noNetworkSubject
        this.refreshListSubject = refreshListSubject
        this.deepLinkActionHandler = deepLinkActionHandler
        this.typeface = typeface
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getMessageList() = list

    fun getListState() = state

    fun observeItemClick(): Observable<McMessage> = clickMessageSubject

    // Clears the selection, then flips the list state after a short delay
    fun observeMessageSlides(): Observable<ListState> =
        longClickMessageSubject
            .doOnNext { selectedList.clear(); notifyDataSetChanged() }
            .observeOn(rxSchedulers.background)
            .delay(100, TimeUnit.MILLISECONDS)
            .observeOn(rxSchedulers.main)
            .doOnNext {
                // Runs on the main scheduler after the delay, so the state flip and the holder
                // update happen on the main thread before map passes the new state downstream.
                when {
                    state == ListState.OPEN -> state = ListState.CLOSED
                    state == ListState.CLOSED -> state = ListState.OPEN
                }
                itemAnimationSubject.onNext(state)
            }
            .map { state }

    fun observeItemSelections(): Observable<ItemSelectEvent> =
        itemSelectionSubject.doOnNext {
            // The selection changes only while something subscribes here, because the list is
            // updated inside doOnNext.
            if (it.selected) selectedList.add(it.message) else selectedList.remove(it.message)
        }

    fun observeMarkReadSubject(): Observable<McMessage> = markReadSubject
}
