package com.renrenor.yyty.business.invite

import androidx.lifecycle.ViewModel

/** The friends list's model: only its type is used (FragmentFriendsBinding). */
class FriendsViewModel : ViewModel()
