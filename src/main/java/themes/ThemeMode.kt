package themes

/** The theme options: follow the device, light or dark (the app's AppTheme). */
typealias ThemeMode = appearance.AppTheme
