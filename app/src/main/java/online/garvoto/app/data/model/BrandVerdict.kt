/*
 * Brand.verdict() maps a status string onto these three outcomes, and any unrecognised status
 * becomes UNKNOWN.
 */
package online.garvoto.app.data.model

enum class BrandVerdict { ETHICAL, AVOID, UNKNOWN }
