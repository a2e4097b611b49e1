package com.ixrerex.droid.easyjet.ui.widget.searchablelist

/**
 * One row of a SearchableListPicker: its title, a second text shown and searched beside it (a dial
 * code, or empty), and the object it stands for.
 */
class SearchableItem(val title: String, val subtitle: String, val item: Any)
