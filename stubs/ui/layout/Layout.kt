// Compose UI's MeasureResult under a renamed package (C; layout is not computed).
package ui.layout

typealias MeasureResult = app.measure.MeasureResult
