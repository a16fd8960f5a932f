/*
 * Draws one tappable search result as a rounded card row, with a text column on the left and a
 * coloured verdict pill on the right. The verdict is computed once from the brand and sets the
 * pill's label and, through verdictBg and verdictColor, its colours. Taps go through
 * pressableCard, so the row scales down while pressed instead of showing a ripple.
 */
package online.garvoto.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.garvoto.app.R
import online.garvoto.app.data.model.Brand
import online.garvoto.app.data.model.BrandVerdict
import online.garvoto.app.ui.theme.FColor
import online.garvoto.app.ui.theme.verdictBg
import online.garvoto.app.ui.theme.verdictColor

/**
 * One search result: the product name, its mother company (else its category), the verdict badge
 * and how many sources back it.
 */
@Composable
fun ResultCard(brand: Brand, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(14.dp)
    val verdict = brand.verdict()
    // Modifier order matters here: the press scale wraps everything, the shadow comes before the
    // clip so it stays outside the rounded shape, and background and padding apply inside the
    // clip.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .pressableCard(onClick = onClick)
            .softShadow(shape)
            .clip(shape)
            .background(FColor.card)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the width left after the pill, so long names ellipsize rather
        // than push the pill off.
        Column(Modifier.weight(1f)) {
            Text(brand.productName, color = FColor.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            (brand.motherCompany ?: brand.productCategory)?.let {
                // Reached only when motherCompany, or failing that productCategory, is non-null.
                Text(it, color = FColor.onSurfaceMuted, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // An empty proofs list shows no source line. One proof uses the singular string, and
            // three use source_count formatted with 3.
            if (brand.proofs.isNotEmpty()) {
                Text(
                    if (brand.proofs.size == 1) stringResource(R.string.one_source)
                    else stringResource(R.string.source_count, brand.proofs.size),
                    color = FColor.onSurfaceMuted,
                    fontSize = 11.sp,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Text(
            stringResource(
                when (verdict) {
                    // The when is exhaustive over BrandVerdict, so a new enum value will not
                    // compile until it gets a label.
                    BrandVerdict.ETHICAL -> R.string.status_ethical
                    BrandVerdict.AVOID -> R.string.status_avoid
                    BrandVerdict.UNKNOWN -> R.string.status_unknown
                },
            ),
            modifier = Modifier
                .clip(CircleShape)
                .background(FColor.verdictBg(verdict))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = FColor.verdictColor(verdict),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
