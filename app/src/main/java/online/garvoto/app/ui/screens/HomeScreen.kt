/*
 * Renders the brand search screen: a top bar, a hero block, a search field, then either an
 * empty-state prompt or a result list, and a submit call-to-action at the end. HomeScreen reads
 * one state object from HomeViewModel and sends every query edit, including the clear button's
 * empty string, back through onQueryChange, so the field only shows the query the view model
 * holds. Tapping a result stores that brand in local state, which shows BrandDetailSheet until it
 * is dismissed; links from the sheet open in a Custom Tab. The other composables here take their
 * data as parameters from HomeScreen, apart from SearchField's own focus flag.
 */
package online.garvoto.app.ui.screens

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import online.garvoto.app.R
import online.garvoto.app.data.model.Brand
import online.garvoto.app.ui.components.BrandDetailSheet
import online.garvoto.app.ui.components.LanguageTogglePill
import online.garvoto.app.ui.components.ResultCard
import online.garvoto.app.ui.components.pressableCard
import online.garvoto.app.ui.components.softShadow
import online.garvoto.app.ui.theme.FColor
import online.garvoto.app.ui.theme.FFonts

/**
 * onSubmitBrand is passed straight to the call-to-action at the bottom of the list, so navigation
 * stays with the caller. The default view model comes from hiltViewModel, which scopes it to the
 * nearest ViewModelStoreOwner.
 */
@Composable
fun HomeScreen(
    onSubmitBrand: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each new state emission, and every branch of the list below
    // reads from this one snapshot of query, results and isSearching.
    val state by viewModel.state.collectAsState()
    // The selected brand lives here with remember rather than in the view model, so it survives
    // recomposition but is lost when the screen leaves composition or the configuration changes,
    // which closes the sheet.
    var selectedBrand by remember { mutableStateOf<Brand?>(null) }
    // Captured during composition because the onOpenUrl callback runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    // The sheet is emitted only while selectedBrand is non-null; onDismiss resets it to null,
    // which removes the sheet on the next recomposition.
    Scaffold(
        containerColor = FColor.surface,
        topBar = { Navbar() },
    ) { padding ->
        selectedBrand?.let { brand ->
            BrandDetailSheet(
                brand = brand,
                onDismiss = { selectedBrand = null },
                onOpenUrl = { url ->
                    val intent = CustomTabsIntent.Builder().build()
                    intent.launchUrl(context, Uri.parse(url))
                },
            )
        }
        // The Scaffold padding keeps the first item below the Navbar, and the 32dp bottom content
        // padding leaves room after the call-to-action.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(bottom = 32.dp),
        ) {
            item { HeroSection() }
            item { SearchField(state.query, { viewModel.onQueryChange(it) }) }
            // The empty-state prompt needs both an empty query and no results. For example, an
            // empty query with 3 results still shows the header and the 3 cards, and the query "x"
            // with no results shows the header plus NoMatches.
            if (state.query.isEmpty() && state.results.isEmpty()) {
                item { EmptyState() }
            } else {
                // The header appears in every case except the empty state, so a search with no
                // results reads "0 matches".
                item { ResultsHeader(state.results.size) }
                // Both the still-searching and finished cases with no results render the same
                // NoMatches row.
                if (state.isSearching && state.results.isEmpty()) {
                    item { NoMatches() }
                } else if (state.results.isEmpty()) {
                    item { NoMatches() }
                } else {
                    // Keys come from brand ids. LazyColumn rejects duplicate keys, so ids must be
                    // unique within results, and stable keys let item state follow a brand when
                    // the list changes. Each card's click captures its own brand.
                    items(state.results, key = { it.id }) { brand ->
                        ResultCard(brand, onClick = { selectedBrand = brand })
                    }
                }
            }
            // Added after every branch, so the call-to-action is always the last item, below
            // results, NoMatches or the empty state.
            item {
                SubmitCTA(onClick = onSubmitBrand)
            }
        }
    }
}

// MARK: - Navbar

@Composable
private fun Navbar() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp, top = 32.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.brand_logo),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
        )
        Spacer(modifier = Modifier.width(14.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.brand_name),
                color = FColor.onSurface,
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FFonts.display,
            )
            // Kotlin's uppercase() applies invariant-locale rules, so the tagline is uppercased
            // the same way whatever the device locale.
            Text(
                text = stringResource(R.string.brand_tagline).uppercase(),
                color = FColor.onSurfaceMuted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FFonts.ui,
                letterSpacing = 0.3.sp,
            )
        }
        // The weighted spacer takes all remaining width, which pushes LanguageTogglePill to the
        // trailing edge however long the name and tagline are.
        Spacer(modifier = Modifier.weight(1f))
        LanguageTogglePill()
    }
}

// MARK: - Hero

@Composable
private fun HeroSection() {
    Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 6dp red dot drawn by clipping a sized box to a circle before filling it.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(FColor.palRed),
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.live_tag),
                color = FColor.palRed,
                fontSize = 10.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 1.2.sp,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.hero_title),
            color = FColor.onSurface,
            fontSize = 30.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FFonts.display,
            lineHeight = 36.sp,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.hero_subtitle),
            color = FColor.onSurfaceVariant,
            fontSize = 14.sp,
            fontFamily = FFonts.body,
            lineHeight = 20.sp,
        )
    }
}

// MARK: - Search field

@Composable
internal fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus flag is local to this composable and is set only by onFocusChanged below; it
    // drives the border colour, border width and search icon tint.
    val isFocused = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(14.dp)
    val borderColor = if (isFocused.value) {
        FColor.palGreen.copy(alpha = 0.7f)
    } else {
        FColor.outline.copy(alpha = 0.6f)
    }
    // Focus thickens the border from 1dp to 1.5dp; padding is applied after the border, so the
    // text inset does not change when it does.
    val borderWidth = if (isFocused.value) 1.5.dp else 1.dp

    // Modifier order matters: clip precedes background so the fill follows the rounded shape, the
    // border is drawn over that fill, and padding comes last so the row sits 14dp inside the
    // border.
    Box(
        modifier = modifier
            .softShadow(shape = shape)
            .clip(shape)
            .background(FColor.card)
            .border(width = borderWidth, color = borderColor, shape = shape)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isFocused.value) FColor.palGreen else FColor.onSurfaceMuted,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The placeholder and the text field share this Box, with the placeholder drawn
                // first, underneath. It is shown only while query is empty, so the first typed
                // character hides it once the new query comes back from the view model.
                if (query.isEmpty()) {
                    Text(
                        text = stringResource(R.string.search_placeholder),
                        color = FColor.onSurfaceMuted,
                        fontSize = 15.sp,
                    )
                }
                androidx.compose.foundation.text.BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { isFocused.value = it.isFocused },
                    textStyle = TextStyle(
                        color = FColor.onSurface,
                        fontSize = 15.sp,
                        fontFamily = FFonts.ui,
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    singleLine = true,
                )
            }
            // The clear button appears only for a non-empty query and sends "" through the same
            // onQueryChange path as typing. Clearing "abc" therefore leaves it to the view model
            // to empty the field and results, and HomeScreen shows the empty state once both are
            // empty.
            if (query.isNotEmpty()) {
                IconButton(
                    onClick = { onQueryChange("") },
                    modifier = Modifier.size(20.dp),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Clear",
                        modifier = Modifier.size(16.dp),
                        tint = FColor.onSurfaceMuted,
                    )
                }
            }
        }
    }
}

// MARK: - Empty / headers

@Composable
private fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(92.dp)
                .clip(CircleShape)
                .background(FColor.palGreen.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = FColor.palGreen,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.empty_title),
            color = FColor.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.empty_body),
            modifier = Modifier.padding(horizontal = 40.dp),
            color = FColor.onSurfaceMuted,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun ResultsHeader(count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.live_results),
            color = FColor.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.weight(1f))
        Surface(
            shape = CircleShape,
            color = FColor.palGreen.copy(alpha = 0.1f),
        ) {
            // The singular word is used only when count is exactly 1: 1 gives "1 match", while 0
            // and 2 give "0 matches" and "2 matches". The number always comes before the word.
            Text(
                text = "$count ${if (count == 1) stringResource(R.string.match) else stringResource(R.string.matches)}",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = FColor.palGreen,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
private fun NoMatches() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = FColor.onSurfaceMuted,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.no_matches),
            color = FColor.onSurfaceMuted,
            fontSize = 15.sp,
        )
    }
}

// MARK: - Submit CTA

@Composable
internal fun SubmitCTA(onClick: () -> Unit) {
    // The colour is computed once per composition and captured by the drawBehind lambda below.
    val borderColor = FColor.palGreen.copy(alpha = 0.35f)
    // Outer padding comes before pressableCard and the background, so the 20dp side margins stay
    // outside the card. drawBehind draws the dashed outline at the card's edge, and the inner
    // padding that follows insets the content from it.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .pressableCard(onClick = onClick)
            .background(FColor.palGreen.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                // With dash used for both intervals, the outline alternates 5dp of line and 5dp of
                // gap, starting at phase 0.
                val dash = 5.dp.toPx()
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(14.dp.toPx(), 14.dp.toPx()),
                    style = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash), 0f),
                    ),
                )
            }
            .padding(horizontal = 16.dp, vertical = 22.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = Icons.Default.AddCircleOutline,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = FColor.palGreen,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.cta_question),
                color = FColor.onSurfaceMuted,
                fontSize = 13.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.submit_brand),
                color = FColor.palGreen,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
