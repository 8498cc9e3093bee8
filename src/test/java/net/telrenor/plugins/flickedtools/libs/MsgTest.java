/*
 * Checks that Msg.format turns codes of either case and hex colours into section-sign codes, and
 * leaves a stray & or short hex alone.
 */
package net.telrenor.plugins.flickedtools.libs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MsgTest {

    @Test
    void formatTranslatesCodesAndHexColours() {
        assertEquals("§aGreen §lBOLD", Msg.format("&aGreen &LBOLD"));
        assertEquals("§x§F§F§A§A§0§0Gold §fwhite", Msg.format("&#FFAA00Gold &fwhite"));
        assertEquals("Tom & Jerry &z &#12", Msg.format("Tom & Jerry &z &#12"));
    }
}
