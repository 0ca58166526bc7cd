package uz.i_tv.player.data.model.catalogue

/**
 * The catalogue screens use this name for the same catalog/get-modules item that the home screen
 * calls CataloguesDataModel; both lists come from one repository call.
 */
typealias CatalogueDataModel = CataloguesDataModel
