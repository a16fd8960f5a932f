/*
 * Renders a scrollable About screen with intro text, a language picker, two link cards that open
 * external pages, three feature rows and a closing slogan. AboutScreen stacks these in one
 * vertical Column, separated by fixed spacers, and hands each card to a private composable. The
 * language picker reads the current language from LocalLanguageController and writes the user's
 * choice back through its set method, so the highlighted button follows whatever the controller
 * reports. The link cards receive click lambdas from AboutScreen, which launch an ACTION_VIEW
 * intent through the Context taken from LocalContext.
 */
package online.garvoto.app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.EnergySavingsLeaf
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.garvoto.app.R
import online.garvoto.app.i18n.AppLanguage
import online.garvoto.app.i18n.LocalLanguageController
import online.garvoto.app.ui.components.pressableCard
import online.garvoto.app.ui.theme.FColor
import online.garvoto.app.ui.theme.FFonts

@Composable
fun AboutScreen() {
    // The Context is read during composition so the onClick lambdas below can still call
    // startActivity later, when a click happens outside composition.
    val context = LocalContext.current
    // Modifier order matters here: the background comes before verticalScroll, so the surface
    // colour fills the whole viewport. The 24dp padding comes after it, so the padding sits inside
    // the scrolled content and moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FColor.surface)
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // All copy on this screen comes from string resources, so the text shown depends on
        // whichever locale's resources are active.
        Text(stringResource(R.string.about_tag), color = FColor.heritageGold, fontSize = 11.sp, fontWeight = FontWeight.Black, letterSpacing = 0.8.sp)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.about_title), color = FColor.onSurface, fontSize = 28.sp, fontWeight = FontWeight.Black, fontFamily = FFonts.display)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.about_body), color = FColor.onSurfaceVariant, fontSize = 15.sp, fontFamily = FFonts.body, lineHeight = 22.sp)

        Spacer(Modifier.height(32.dp))

        // Language picker.
        LanguageCard()

        Spacer(Modifier.height(16.dp))

        // This card passes a translucent tile colour through iconBg and leaves iconBrush null, so
        // SocialCard fills the icon tile with the 14% alpha green.
        SocialCard(
            icon = Icons.Default.Public,
            iconBg = FColor.palGreen.copy(alpha = 0.14f),
            iconTint = FColor.palGreen,
            title = stringResource(R.string.visit_website),
            subtitle = stringResource(R.string.website_host),
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://project-site.example/"))) },
        )
        Spacer(Modifier.height(16.dp))
        // Here iconBg keeps its Transparent default, and the three-stop gradient brush fills the
        // icon tile instead. The icon is tinted white so it stands out against the gradient.
        SocialCard(
            icon = Icons.Default.CameraAlt,
            iconBrush = Brush.linearGradient(listOf(Color(0xFFF65C2E), Color(0xFFD92E73), Color(0xFF822EC7))),
            iconTint = Color.White,
            title = stringResource(R.string.follow_instagram),
            subtitle = stringResource(R.string.instagram_handle),
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_user"))) },
        )

        Spacer(Modifier.height(32.dp))

        // The three feature rows share one layout, and only the icon and the title and body
        // strings differ between them.
        FeatureCard(Icons.Default.Search, stringResource(R.string.about_feat1_title), stringResource(R.string.about_feat1_body))
        Spacer(Modifier.height(16.dp))
        FeatureCard(Icons.Default.EnergySavingsLeaf, stringResource(R.string.about_feat2_title), stringResource(R.string.about_feat2_body))
        Spacer(Modifier.height(16.dp))
        FeatureCard(Icons.Default.Group, stringResource(R.string.about_feat3_title), stringResource(R.string.about_feat3_body))

        Spacer(Modifier.height(48.dp))

        // The heart icon has a null contentDescription, so accessibility services skip it and
        // announce only the slogan text.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Icon(Icons.Default.Favorite, contentDescription = null, modifier = Modifier.size(20.dp), tint = FColor.palRed)
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(R.string.slogan),
                color = FColor.palGreen,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        // This trailing spacer leaves room below the slogan when the list is scrolled to its end.
        Spacer(Modifier.height(40.dp))
    }
}

@Composable
private fun LanguageCard() {
    // The controller comes from a composition local. Its language property decides which button is
    // marked selected, and set is the only way this card changes it.
    val langCtl = LocalLanguageController.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = FColor.card),
        border = BorderStroke(1.dp, FColor.outline.copy(alpha = 0.5f)),
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Public, null, Modifier.size(20.dp), tint = FColor.onSurfaceVariant)
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.language_title), color = FColor.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            Text(
                stringResource(R.string.language_hint),
                color = FColor.onSurfaceMuted,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 2.dp),
            )
            Spacer(Modifier.height(16.dp))
            // Both buttons get weight(1f), so after the 12dp gap they split the row's width
            // equally.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                // Each selected flag is a plain equality check, so for ENGLISH or ARABIC exactly
                // one button is highlighted. If the controller reports any other value, neither
                // button is highlighted.
                LanguageButton(
                    text = stringResource(R.string.lang_english),
                    selected = langCtl.language == AppLanguage.ENGLISH,
                    modifier = Modifier.weight(1f),
                    onClick = { langCtl.set(AppLanguage.ENGLISH) },
                )
                LanguageButton(
                    text = stringResource(R.string.lang_arabic),
                    selected = langCtl.language == AppLanguage.ARABIC,
                    modifier = Modifier.weight(1f),
                    onClick = { langCtl.set(AppLanguage.ARABIC) },
                )
            }
        }
    }
}

/**
 * Draws one language choice as a 44dp-tall tile. A selected tile is solid green with white text.
 * An unselected tile uses the container colour with a half-transparent outline.
 */
@Composable
private fun LanguageButton(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // pressableCard comes before clip and background in the chain, so anything it draws is not
    // clipped to the 8dp corners. The border is added only when the button is unselected; the
    // selected tile's solid fill has no edge.
    Box(
        modifier = modifier
            .height(44.dp)
            .pressableCard(onClick = onClick)
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) FColor.palGreen else FColor.surfaceContainer)
            .then(if (!selected) Modifier.border(1.dp, FColor.outline.copy(alpha = 0.5f), RoundedCornerShape(8.dp)) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour switches together with the background so it keeps enough contrast on the
        // green fill.
        Text(
            text = text,
            color = if (selected) Color.White else FColor.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Draws a tappable row made of an icon tile, a title and subtitle, and a trailing arrow. The whole
 * row is the click target, and there is no separate button inside it.
 */
@Composable
private fun SocialCard(
    icon: ImageVector,
    iconBg: Color = Color.Transparent,
    iconBrush: Brush? = null,
    iconTint: Color,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    // Padding comes last in the chain, so the 12dp sits inside the clipped, bordered card rather
    // than outside its edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .pressableCard(onClick = onClick)
            .clip(RoundedCornerShape(12.dp))
            .background(FColor.card)
            .border(1.dp, FColor.outline.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Size and clip are applied before either background, so whichever fill is chosen below
        // takes the rounded 8dp shape.
        val iconTileModifier = Modifier.size(34.dp).clip(RoundedCornerShape(8.dp))
        Box(
            // A brush, when given, replaces the solid tile colour.
            modifier = iconTileModifier.then(
                if (iconBrush != null) Modifier.background(iconBrush) else Modifier.background(iconBg)
            ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, Modifier.size(18.dp), tint = iconTint)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the leftover width, which pushes the arrow to the
        // far end of the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = FColor.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = FColor.onSurfaceMuted, fontSize = 12.sp)
        }
        // The AutoMirrored arrow flips horizontally when the layout direction is right-to-left, so
        // it points toward the row's end in either direction.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(16.dp), tint = FColor.onSurfaceMuted)
    }
}

/**
 * Draws a static row with no click handling: an icon tile beside a bold title and a muted body
 * text.
 */
@Composable
private fun FeatureCard(
    icon: ImageVector,
    title: String,
    body: String,
) {
    // Top alignment keeps the icon tile level with the title when the body text wraps onto several
    // lines.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(FColor.surfaceContainer),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, Modifier.size(18.dp), tint = FColor.onSurfaceVariant)
        }
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = FColor.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // The 18sp line height sets the spacing between lines once the body wraps.
            Text(body, color = FColor.onSurfaceMuted, fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}
