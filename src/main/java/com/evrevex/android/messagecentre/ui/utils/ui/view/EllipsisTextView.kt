/*
 * Text view that, after every layout pass, works out whether its last line was cut off with an
 * ellipsis. The layout override recomputes the flag and then pushes to two PublishSubjects, which
 * observeOnLayout and observeEllipsis expose. Subscribers only see passes that happen after they
 * subscribe.
 */
package com.evrevex.android.messagecentre.ui.utils.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable

class EllipsisTextView : AppCompatTextView {

  private var ellipses = false
  private val ellipsisSubject: PublishSubject<Boolean> = PublishSubject.create()
  private val layoutSubject: PublishSubject<Any> = PublishSubject.create()
  private var any : Any = Any()

  constructor(context: Context) : super(context) {}

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

  override fun layout(l: Int, t: Int, r: Int, b: Int) {
    super.layout(l, t, r, b)

    // Reset on each pass so an earlier truncation does not stick once the text fits.
    ellipses = false
    val layout = layout

    if (layout != null) {
      val lines = layout.lineCount
      if (lines > 0)
      run {
        // Only the last laid-out line is checked; a positive ellipsis count there sets the flag.
        if (layout.getEllipsisCount(lines - 1) > 0) {
          ellipses = true
        }
      }
    }

    // Layout observers hear first, each time with the same shared placeholder object, before the
    // ellipsis flag is emitted.
    layoutSubject.onNext(any);
    ellipsisSubject.onNext(ellipses)
  }

  fun observeEllipsis(): Observable<Boolean> {
    return ellipsisSubject
  }

  fun observeOnLayout(): Observable<Any> {
    return layoutSubject
  }
}
