/*
 * Wraps a SensorAccuracy in an ObservableField so data binding sees changes.
 */
package com.tools.flashalert.ui.view

import androidx.databinding.ObservableField
import com.tools.flashalert.model.SensorAccuracy

class ObservableSensorAccuracy(value:SensorAccuracy) : ObservableField<SensorAccuracy>(value)
