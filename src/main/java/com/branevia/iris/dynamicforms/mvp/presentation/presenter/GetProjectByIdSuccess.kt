package com.branevia.iris.dynamicforms.mvp.presentation.presenter
