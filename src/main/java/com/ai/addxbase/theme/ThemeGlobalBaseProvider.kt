package com.ai.addxbase.theme

import app.theme.GlobalResProviderBase

/** The themed global resource provider under the name the video screens use. */
typealias ThemeGlobalBaseProvider = GlobalResProviderBase
