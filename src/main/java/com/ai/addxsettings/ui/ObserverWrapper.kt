package com.ai.addxsettings.ui
