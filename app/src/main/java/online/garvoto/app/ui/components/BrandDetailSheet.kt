/*
 * Shows one brand's details in a modal bottom sheet. BrandDetailSheet stacks a hero, a verdict
 * banner and info rows, and then adds evidence, alias and alternative sections only when those
 * lists are non-empty. Each section is wrapped in RevealOnAppear with its own SheetDelays value,
 * so the sections fade in one after another. Colors come from FColor, and the hero and banner take
 * theirs from helpers keyed by the brand's verdict. The sheet opens no links itself: the evidence
 * row hands the URL back through onOpenUrl, and both the close button and the sheet's own dismiss
 * request call onDismiss.
 */
package online.garvoto.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.ArrowOutward
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import online.garvoto.app.R
import online.garvoto.app.data.model.Brand
import online.garvoto.app.data.model.BrandVerdict
import online.garvoto.app.ui.theme.FColor
import online.garvoto.app.ui.theme.FMotion
import online.garvoto.app.ui.theme.SheetDelays
import online.garvoto.app.ui.theme.verdictBg
import online.garvoto.app.ui.theme.verdictColor
import online.garvoto.app.ui.theme.verdictFg

/**
 * Brand detail bottom sheet: hero (initials avatar + verdict tint, product/category), a verdict
 * banner, info rows (parent company / category / id), an evidence ("view source") row when proofs
 * exist, aliases and alternatives when present, and a close button.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun BrandDetailSheet(
    brand: Brand,
    onDismiss: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    // With skipPartiallyExpanded set to false, the sheet is allowed to rest in a partially
    // expanded state as well as fully expanded.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The drag handle is turned off (dragHandle = null), so the overlaid close button is the
    // visible way to dismiss, besides dragging the sheet down or tapping outside it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = FColor.surface,
        dragHandle = null,
    ) {
        // Caps the sheet content at 90% of the available height. A Box is used so the close button
        // can sit on top of the scrolling column.
        Box(modifier = Modifier.fillMaxHeight(0.9f)) {
            // The padding comes after verticalScroll, so it is part of the scrolled content: the
            // 40dp top and bottom gaps scroll away with the sections instead of staying fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
                    .padding(top = 40.dp, bottom = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Cascaded entrance: each section fades and slides in after its own delay.
                RevealOnAppear(delayMillis = SheetDelays.HERO) { HeroBlock(brand) }
                Spacer(Modifier.height(28.dp))
                // The banner reads its verdict from the same brand.verdict() call that HeroBlock
                // uses for its tint, so the two stay matched in color.
                RevealOnAppear(delayMillis = SheetDelays.STATUS) { VerdictBanner(brand.verdict()) }
                Spacer(Modifier.height(24.dp))
                RevealOnAppear(delayMillis = SheetDelays.INFO) { InfoRows(brand) }
                Spacer(Modifier.height(24.dp))

                // Only the first proof is shown, even when several exist. The whole block,
                // including its spacer, is skipped when there are no proofs.
                if (brand.proofs.isNotEmpty()) {
                    RevealOnAppear(delayMillis = SheetDelays.EVIDENCE) {
                        EvidenceRow(brand.proofs.first(), onOpenUrl)
                    }
                    Spacer(Modifier.height(16.dp))
                }

                // When the brand has no aliases, this section and its trailing spacer are left out
                // entirely, so no empty header appears.
                if (brand.allAliases.isNotEmpty()) {
                    RevealOnAppear(delayMillis = SheetDelays.ALIASES) {
                        Column(Modifier.fillMaxWidth()) {
                            SectionHeader(Icons.Filled.Tag, stringResource(R.string.also_known_as))
                            Spacer(Modifier.height(6.dp))
                            FlowRow(
                                horizontalArrangement = Arrangement.Center,
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                modifier = Modifier.fillMaxWidth(),
                            ) {
                                // FlowRow wraps the chips onto extra lines when they don't fit,
                                // and centers each line. Its horizontal arrangement adds no gap
                                // between chips on the same line.
                                brand.allAliases.forEach { AliasChip(it) }
                            }
                        }
                    }
                    Spacer(Modifier.height(24.dp))
                }

                // This is the last section, so no spacer follows it. Each card is followed by a
                // 6dp gap, including the last one.
                if (brand.alternatives.isNotEmpty()) {
                    RevealOnAppear(delayMillis = SheetDelays.ALTS) {
                        Column(Modifier.fillMaxWidth()) {
                            SectionHeader(Icons.AutoMirrored.Filled.TrendingUp, stringResource(R.string.ethical_alternatives))
                            Spacer(Modifier.height(8.dp))
                            brand.alternatives.forEach {
                                AlternativeCard(it)
                                Spacer(Modifier.height(6.dp))
                            }
                        }
                    }
                }
            }
            // The button is declared after the Column inside the Box, so it draws above it.
            // Because it is outside the scroll modifier, it stays pinned at the top end while the
            // content scrolls. Its click calls the same onDismiss as the sheet's dismiss request.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(FColor.surfaceContainer),
                content = BrandDetailSheetIcons.close,
            )
        }
    }
}

/**
 * Fades and slides [content] in after [delayMillis], animated with [FMotion.sheetSection];
 * [BrandDetailSheet] uses it to cascade its sections in.
 */
@Composable
private fun RevealOnAppear(delayMillis: Int, content: @Composable () -> Unit) {
    // Visibility starts false and is remembered, so a recomposition does not reset it. It is reset
    // only if the section leaves composition and comes back, for example when its list becomes
    // empty and then non-empty again.
    var visible by remember { mutableStateOf(false) }
    // The animated progress goes from 0 to 1 once visible flips. It drives both opacity and
    // vertical offset.
    val animatedProgress by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = FMotion.sheetSection(),
        label = "sheetReveal",
    )
    // A Unit key means the effect runs once each time the section enters composition, so the delay
    // and the reveal are not replayed on recomposition.
    LaunchedEffect(Unit) {
        delay(delayMillis.toLong())
        visible = true
    }
    Box(
        modifier = Modifier.graphicsLayer {
            alpha = animatedProgress
            // The offset shrinks as the progress grows: at 0 the content sits 8dp lower, at 0.5 it
            // sits 4dp lower, and at 1 it is in place. The state is read inside the graphicsLayer
            // block, so each frame updates the layer without recomposing the content.
            translationY = (1f - animatedProgress) * 8.dp.toPx()
        },
    ) { content() }
}

@Composable
private fun HeroBlock(brand: Brand) {
    val colors = FColor
    // One verdict color tints the avatar fill (14% alpha), its border (25% alpha), the initials
    // and the category line.
    val tint = colors.verdictColor(brand.verdict())
    // Avatar pop-in: scales from 0.6 to full size on first composition.
    val scaleAnim = remember { Animatable(0.6f) }
    // Keyed on Unit, so the pop-in to full size runs once and does not replay on recomposition.
    LaunchedEffect(Unit) { scaleAnim.animateTo(1f, FMotion.heroAvatar()) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(96.dp)
                .scale(scaleAnim.value)
                .clip(CircleShape)
                .background(tint.copy(alpha = 0.14f))
                .border(1.dp, tint.copy(alpha = 0.25f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = brand.initials(), color = tint, fontSize = 30.sp, fontWeight = FontWeight.Black,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = brand.productName, color = colors.onSurface, fontSize = 24.sp,
            fontWeight = FontWeight.Black, textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(4.dp))
        // A null category becomes an empty string, so this Text is still placed as an empty line
        // instead of being removed.
        Text(
            text = (brand.productCategory ?: "").uppercase(), color = tint, fontSize = 11.sp,
            fontWeight = FontWeight.Black, letterSpacing = 1.sp,
        )
    }
}

@Composable
private fun VerdictBanner(verdict: BrandVerdict) {
    val colors = FColor
    val background = colors.verdictBg(verdict)
    val foreground = colors.verdictFg(verdict)
    // The when is used as an expression, so it must cover every BrandVerdict. A new verdict
    // constant will not compile until it is given a title, a body and an icon here.
    val (titleRes, bodyRes, icon) = when (verdict) {
        BrandVerdict.ETHICAL -> Triple(R.string.verdict_ethical_title, R.string.verdict_ethical_body, Icons.Filled.Verified)
        BrandVerdict.AVOID -> Triple(R.string.verdict_avoid_title, R.string.verdict_avoid_body, Icons.Filled.Block)
        BrandVerdict.UNKNOWN -> Triple(R.string.verdict_unknown_title, R.string.verdict_unknown_body, Icons.Filled.HelpOutline)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = foreground, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(14.dp))
        Column {
            Text(stringResource(titleRes), color = foreground, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The body text uses the banner's foreground color at 80% alpha, which sets it below
            // the title.
            Text(stringResource(bodyRes), color = foreground.copy(alpha = 0.8f), fontSize = 12.sp)
        }
    }
}

@Composable
private fun InfoRows(brand: Brand) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A missing parent company or category shows an em dash, so every row always has a value
        // line.
        InfoRow(
            Icons.Filled.Business, stringResource(R.string.mother_company),
            brand.motherCompany ?: "—",
        )
        InfoRow(
            Icons.Filled.LocalOffer, stringResource(R.string.category),
            brand.productCategory ?: "—",
        )
        // The id is shown with a leading "#", for example id 42 shows as "#42".
        InfoRow(Icons.Filled.Tag, stringResource(R.string.brand_id), "#${brand.id}")
    }
}

@Composable
private fun InfoRow(icon: ImageVector, label: String, value: String) {
    val colors = FColor
    // Clipping comes before background, so the fill follows the 12dp corners. The border is drawn
    // with the same shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.card)
            .border(1.dp, colors.outline.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.surfaceContainer),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, tint = colors.onSurfaceVariant, modifier = Modifier.size(18.dp))
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(label, color = colors.onSurfaceMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            Text(value, color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
private fun EvidenceRow(url: String, onOpen: (String) -> Unit) {
    val colors = FColor
    // Host part of the URL, shown instead of the full link.
    val host = remember(url) {
        url.substringAfter("://").substringBefore("/")
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .pressableCard { onOpen(url) }
            .clip(RoundedCornerShape(12.dp))
            .background(colors.card)
            .border(1.dp, colors.outline.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colors.heritageGold.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Link, contentDescription = null, tint = colors.heritageGold, modifier = Modifier.size(14.dp))
        }
        Spacer(Modifier.width(12.dp))
        // The weight gives this column all the width left over, which keeps the arrow icon at the
        // far end. A long host is cut to one line with an ellipsis.
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.view_source).uppercase(), color = colors.onSurfaceMuted, fontSize = 10.sp, fontWeight = FontWeight.Black, letterSpacing = 0.4.sp)
            Text(host, color = colors.onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Icon(Icons.Filled.ArrowOutward, contentDescription = null, tint = colors.onSurfaceMuted, modifier = Modifier.size(11.dp))
    }
}

@Composable
private fun SectionHeader(icon: ImageVector, title: String) {
    val colors = FColor
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = colors.palGreen, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(6.dp))
        // The title is uppercased here, so callers pass the string resource as it is.
        Text(title.uppercase(), color = colors.onSurfaceVariant, fontSize = 11.sp, fontWeight = FontWeight.Black, letterSpacing = 0.8.sp)
    }
}

@Composable
private fun AliasChip(text: String) {
    val colors = FColor
    Surface(
        shape = CircleShape,
        color = colors.surfaceContainer,
        modifier = Modifier.clip(CircleShape),
    ) {
        // The padding sits inside the chip's Surface, so it becomes part of the chip's rounded
        // background.
        Text(text = text, color = FColor.onSurface, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
    }
}

@Composable
private fun AlternativeCard(text: String) {
    val colors = FColor
    // Alternatives always use the green palette, whatever the brand's verdict is.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(colors.palGreen.copy(alpha = 0.08f))
            .border(1.dp, colors.palGreen.copy(alpha = 0.25f), RoundedCornerShape(10.dp))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = colors.palGreen, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(10.dp))
        Text(text, color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
