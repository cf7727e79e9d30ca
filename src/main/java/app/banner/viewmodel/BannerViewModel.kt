package app.banner.viewmodel

import androidx.lifecycle.ViewModel

/** The ad banners' view model. */
class BannerViewModel : ViewModel()
