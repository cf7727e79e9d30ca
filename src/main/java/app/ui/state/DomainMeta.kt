package app.ui.state

import appearance.AppTheme

/** The theme a theme option row stands for. */
data class DomainMeta(val theme: AppTheme)
