package ud

/**
 * The AR bag sizer's CMS configuration ("client.configuration.ar.bag.sizer.android"), registered
 * by CmsInitialiser; the app reads none of its fields.
 */
class ArBagSizerConfiguration
