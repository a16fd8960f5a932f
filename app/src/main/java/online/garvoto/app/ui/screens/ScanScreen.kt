/*
 * Fills the Scan tab with a centred, static placeholder made of a scanner icon, a title, a body
 * text and a coming-soon tag, all from string resources. It holds no state and takes no callbacks.
 */
package online.garvoto.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import online.garvoto.app.R
import online.garvoto.app.ui.theme.FColor
import online.garvoto.app.ui.theme.FFonts

/** Barcode scanning is not there yet: the tab says so. */
@Composable
fun ScanScreen() {
    // spacedBy with CenterVertically puts 12 dp between items and centres the whole group inside
    // the padded full-screen column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FColor.surface)
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description makes the icon decorative, so screen readers skip it.
        Icon(Icons.Default.QrCodeScanner, null, Modifier.size(64.dp), tint = FColor.palGreen)
        // StartTest finds the title, body and coming-soon texts by these resources, so swapping
        // them breaks that test.
        Text(stringResource(R.string.scan_title), color = FColor.onSurface, fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = FFonts.display)
        Text(stringResource(R.string.scan_body), color = FColor.onSurfaceVariant, fontSize = 14.sp, textAlign = TextAlign.Center)
        Text(stringResource(R.string.coming_soon), color = FColor.heritageGold, fontSize = 11.sp, fontWeight = FontWeight.Black)
    }
}
