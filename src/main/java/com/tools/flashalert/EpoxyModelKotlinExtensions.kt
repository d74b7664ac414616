package com.tools.flashalert

import com.airbnb.epoxy.ModelCollector

// Kotlin builders for the data-binding models: each creates a model, lets the block set it up and
// adds it, e.g. inside EpoxyRecyclerView.withModels { adsItem { id("item_ads") } }.

inline fun ModelCollector.adsItem(modelInitializer: AdsItemBindingModelBuilder.() -> Unit) {
    // The block runs before add, so the id and variables set in it are on the model when it is
    // added.
    add(
        AdsItemBindingModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.itemCustomFlashAlert(modelInitializer: ItemCustomFlashAlertBindingModelBuilder.() -> Unit) {
    add(
        ItemCustomFlashAlertBindingModel_().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.itemStateFlashAlert(modelInitializer: ItemStateFlashAlertBindingModelBuilder.() -> Unit) {
    add(
        ItemStateFlashAlertBindingModel_().apply {
            modelInitializer()
        }
    )
}
