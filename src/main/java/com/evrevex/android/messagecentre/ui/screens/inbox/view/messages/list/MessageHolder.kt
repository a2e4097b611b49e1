/*
 * A RecyclerView view holder for one message row. bind stores the message, the selection flag, the
 * subjects and the list state, then fills in the text, date, read or unread styling and checkbox
 * visibility, and rebuilds the holder's Rx subscriptions. Each subscription turns a view event
 * (click, long click, checkbox click, layout pass, ellipsis change) or a list-state emission into
 * a subject emission or a view update. The subscriptions read the lateinit fields set by bind, so
 * bind must run before any event is handled. The latest list state both shows or hides the
 * checkbox and decides whether a row click acts at all.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.view.messages.list

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.attaches
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.detaches
import com.jakewharton.rxbinding4.view.longClicks
import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.R
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.data.domain.ListState
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.event.ItemSelectEvent
import com.evrevex.android.messagecentre.ui.utils.ui.view.EllipsisTextView

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject
import nl.ThemeUtils

data class MessageHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val mainContainer: View = view.findViewById<View>(R.id.mainContainer)!!
    private val contentView: EllipsisTextView = view.findViewById<EllipsisTextView>(R.id.mc_message_content)!!
    private val dateView: TextView = view.findViewById<TextView>(R.id.mc_message_date)!!
    private val actionMoreView: TextView = view.findViewById<TextView>(R.id.mc_message_action_more)!!
    private val selectItem:CheckBox = view.findViewById<CheckBox>(R.id.selectItem)!!

    /**
     * Holds the disposables of the current binding only; updateActionView clears it on every bind,
     * so a recycled holder stops reacting on behalf of its previous message.
     */
    private val subscriptions = CompositeDisposable()
    private val root: ViewGroup

    /**
     * These lateinit fields are assigned only in bind; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: McMessage
    private lateinit var bus: RxBus
    private lateinit var clickMessageSubject: Subject<McMessage>
    private lateinit var longClickMessageSubject: Subject<Any>
    private lateinit var markReadSubject: Subject<McMessage>
    private lateinit var deepLinkActionHandler: DeepLinkActionHandler
    private lateinit var listStateSubject: Subject<ListState>
    private lateinit var itemSelectionSubject: Subject<ItemSelectEvent>


    /**
     * Starts as the state passed to bind and is then overwritten by each listStateSubject
     * emission; the click filter and updateViewsContent read it.
     */
    private lateinit var state: ListState

    private val deleteButton: ImageView
    private val mDragHelper: ViewDragHelper

    /**
     * Set by ellipsisSubscription; while false, a click goes to the deep link handler instead of
     * clickMessageSubject.
     */
    private var hasEllipsis: Boolean = false
    private var layoutToDeleteIsShown: Boolean = false
    private var dismissEnable: Boolean = false

    private var typeface: Typeface? = null
    private var isSelected:Boolean = false

    init {
        // Throws ClassCastException if the item layout's root is not a ViewGroup.
        root = view as ViewGroup
        deleteButton = ImageView(root.context)

        view.isLongClickable = true
        view.isClickable = true
        deleteButton.id = R.id.deleteButton

        // Dragging is disabled: no child view is ever captured
        mDragHelper = ViewDragHelper.create(root, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return false
            }
        })
    }


    /**
     * The fields are assigned before the view update and the subscriptions because both read them,
     * for example state and typeface in updateViewsContent.
     */
    fun bind(bus:RxBus,message: McMessage,
             isSelected:Boolean, clickMessageSubject: Subject<McMessage>,
             longClickMessageSubject: Subject<Any>,
             markReadSubject: Subject<McMessage>,
             deepLinkActionHandler: DeepLinkActionHandler,
             listStateSubject: Subject<ListState>,
             itemSelectionSubject:Subject<ItemSelectEvent>,
             state: ListState,
             typeface: Typeface?
    ) {
        this.bus = bus
        this.message = message
        this.isSelected = isSelected
        this.clickMessageSubject = clickMessageSubject
        this.longClickMessageSubject = longClickMessageSubject
        this.markReadSubject = markReadSubject
        this.deepLinkActionHandler = deepLinkActionHandler
        this.listStateSubject = listStateSubject
        this.itemSelectionSubject = itemSelectionSubject
        this.state = state
        this.typeface = typeface

        updateViewsContent(message)
        updateActionView()
    }

    private fun animationSubscription(): Disposable {
        return listStateSubject
                .subscribe {
                    // OPEN shows the checkbox and any other state hides it; the stored value then
                    // gates clicks in detailsSubscription.
                    slide(it == ListState.OPEN)
                    state = it
                }
    }

    private fun detailsSubscription(): Disposable {

        // Clicks pass only while the list is CLOSED. takeUntil ends the stream when the window
        // root detaches, and repeatWhen resubscribes on the next attach of this view. Every click
        // that passes marks the message read before it is routed.
        return view.clicks()
                .filter({ state == ListState.CLOSED })
                .takeUntil(view.rootView.detaches())
                .repeatWhen { it.switchMap { view.attaches() } }
                .doOnNext { markReadSubject.onNext(message) }
                .doOnNext {

                    // Routing example: with dismissEnable false, hasEllipsis true and
                    // layoutToDeleteIsShown false, only clickMessageSubject fires. With
                    // hasEllipsis false, the deep link is handled instead. If dismissEnable is
                    // true, the click only resets that flag.
                    if (dismissEnable) {
                        dismissEnable = false
                    } else {
                        if (hasEllipsis && !layoutToDeleteIsShown) {
                            clickMessageSubject.onNext(message)
                            layoutToDeleteIsShown = false
                        } else if (!hasEllipsis && !layoutToDeleteIsShown) {
                            deepLinkActionHandler.handleDeepLinkData(message)
                        }
                    }

                }
                .subscribe()
    }

    private fun ellipsisSubscription(): Disposable {
        return contentView.observeEllipsis()
                .takeUntil(view.rootView.detaches())
                .skip(1)
                .repeatWhen { it.switchMap { view.attaches() } }
                .subscribe {
                    hasEllipsis = it

                    // INVISIBLE rather than GONE keeps the label's space in the layout, so the row
                    // does not reflow when truncation changes.
                    val visibility = if (it) View.VISIBLE else View.INVISIBLE
                    if (visibility != actionMoreView.visibility) {
                        actionMoreView.visibility = visibility
                    }
                }
    }

    private fun layoutSubscription(): Disposable {
        // Reapplies the checkbox state and the read or unread styling on every layout pass of the
        // content view, using the fields from the latest bind. This stream has no detach handling
        // and lives until the next clear.
        return contentView.observeOnLayout()
                .subscribe {
                    selectItem.isChecked = isSelected
                    val typeface =this.typeface
                    val message =this.message
                    // Same styling rules as updateViewsContent: unread gets the unread background
                    // and bold text, any other status the read background and normal text.
                    if (message.messageStatus == MessageStatus.UNREAD) {
                        val secondaryColor = ThemeUtils.resolveColor(view.context, R.attr.mcMessageUnreadBackground, androidx.appcompat.R.attr.colorAccent)
                        mainContainer.setBackgroundColor(secondaryColor)
                        contentView.setTypeface(typeface, Typeface.BOLD)
                        dateView.setTypeface(typeface, Typeface.BOLD)
                    } else {
                        mainContainer.setBackgroundColor(ThemeUtils.resolveColor(view.context, R.attr.mcMessageReadBackground, androidx.appcompat.R.attr.colorAccent))
                        contentView.setTypeface(typeface, Typeface.NORMAL)
                        dateView.setTypeface(typeface, Typeface.NORMAL)
                    }
                }
    }

    private fun longClickSubscription(): Disposable {
        return view.longClicks()
                .takeUntil(view.rootView.detaches())
                .repeatWhen { it.switchMap { view.attaches() } }
                .subscribe { longClickMessageSubject.onNext(Any()) }
    }

    private fun selectItemSubscription():Disposable{
        return selectItem.clicks()
                .subscribe {
                    // CompoundButton toggles itself before click listeners run, so this is the new
                    // checked value sent with the message.
                    val isChecked = selectItem.isChecked
                    itemSelectionSubject.onNext(ItemSelectEvent(isChecked, message))
                }

    }

    private fun slide(open: Boolean) {
        selectItem.visibility = if (open) {
            View.VISIBLE
        }else {
            View.GONE
        }
    }

    private fun updateActionView() {
        // clear disposes the previous binding's subscriptions but leaves the container usable;
        // dispose would make every later add be disposed at once.
        subscriptions.clear()
        with(subscriptions) {
            add(animationSubscription())
            add(layoutSubscription())
            add(ellipsisSubscription())
            add(detailsSubscription())
            add(longClickSubscription())
            add(selectItemSubscription())
        }
    }

    private fun updateViewsContent(message: McMessage) {
        contentView.text = message.text
        // A null creation date sets null text, which TextView shows as empty.
        dateView.text = message.createdAt?.toString(view.context.getString(R.string.mc_messageDetails_dateFormat))
        val typeface =this.typeface

        when (message.messageStatus) {
            MessageStatus.UNREAD -> {
                val secondaryColor = ThemeUtils.resolveColor(view.context, R.attr.mcMessageUnreadBackground, androidx.appcompat.R.attr.colorAccent)
                mainContainer.setBackgroundColor(secondaryColor)
                contentView.setTypeface(typeface, Typeface.BOLD)
                dateView.setTypeface(typeface, Typeface.BOLD)
            }
            else -> {
                mainContainer.setBackgroundColor(ThemeUtils.resolveColor(view.context, R.attr.mcMessageReadBackground, androidx.appcompat.R.attr.colorAccent))
                contentView.setTypeface(typeface, Typeface.NORMAL)
                dateView.setTypeface(typeface, Typeface.NORMAL)
            }
        }

        // Applies the checkbox visibility for the state given to bind directly, so the row matches
        // it without waiting for a list-state emission.
        when(state){
            ListState.OPEN -> slide(true)
            else -> slide(false)
        }
    }

}
