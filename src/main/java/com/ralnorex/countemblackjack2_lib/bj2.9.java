package com.ralnorex.countemblackjack2_lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

// Selects card bitmaps for several image sizes and resets the card image details on the table views.
public class bj2 {

    /**
     * Returns the full-size picture for a card number. Numbers 1 to 52 run in suit blocks of 13
     * (clubs, diamonds, hearts, spades), ace first and king last, so suit block = (n - 1) / 13 and
     * rank = (n - 1) % 13 + 1. For example, 40 gives block 3 (spades) and rank 1 (ace). The three
     * smaller-size methods below use the same numbering.
     */
    public static Bitmap SetCardPicture(int intCard) {
        // Left unassigned on purpose: every branch of the switch sets it, and Java refuses to
        // compile if a new case forgets to.
        int r;

        switch (intCard) {
            case 0: //facedown
                // The match is exact and case-sensitive, so any colour value other than "Blue"
                // gives the red cover.
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
                break;
            case 1:
                r = R.drawable.clubs_ace;
                break;
            case 2:
                r = R.drawable.clubs_2;
                break;
            case 3:
                r = R.drawable.clubs_3;
                break;
            case 4:
                r = R.drawable.clubs_4;
                break;
            case 5:
                r = R.drawable.clubs_5;
                break;
            case 6:
                r = R.drawable.clubs_6;
                break;
            case 7:
                r = R.drawable.clubs_7;
                break;
            case 8:
                r = R.drawable.clubs_8;
                break;
            case 9:
                r = R.drawable.clubs_9;
                break;
            case 10:
                r = R.drawable.clubs_10;
                break;
            case 11:
                r = R.drawable.clubs_jack;
                break;
            case 12:
                r = R.drawable.clubs_queen;
                break;
            case 13:
                r = R.drawable.clubs_king;
                break;
            case 14:
                r = R.drawable.diamonds_ace;
                break;
            case 15:
                r = R.drawable.diamonds_2;
                break;
            case 16:
                r = R.drawable.diamonds_3;
                break;
            case 17:
                r = R.drawable.diamonds_4;
                break;
            case 18:
                r = R.drawable.diamonds_5;
                break;
            case 19:
                r = R.drawable.diamonds_6;
                break;
            case 20:
                r = R.drawable.diamonds_7;
                break;
            case 21:
                r = R.drawable.diamonds_8;
                break;
            case 22:
                r = R.drawable.diamonds_9;
                break;
            case 23:
                r = R.drawable.diamonds_10;
                break;
            case 24:
                r = R.drawable.diamonds_jack;
                break;
            case 25:
                r = R.drawable.diamonds_queen;
                break;
            case 26:
                r = R.drawable.diamonds_king;
                break;
            case 27:
                r = R.drawable.hearts_ace;
                break;
            case 28:
                r = R.drawable.hearts_2;
                break;
            case 29:
                r = R.drawable.hearts_3;
                break;
            case 30:
                r = R.drawable.hearts_4;
                break;
            case 31:
                r = R.drawable.hearts_5;
                break;
            case 32:
                r = R.drawable.hearts_6;
                break;
            case 33:
                r = R.drawable.hearts_7;
                break;
            case 34:
                r =  R.drawable.hearts_8;
                break;
            case 35:
                r = R.drawable.hearts_9;
                break;
            case 36:
                r = R.drawable.hearts_10;
                break;
            case 37:
                r = R.drawable.hearts_jack;
                break;
            case 38:
                r = R.drawable.hearts_queen;
                break;
            case 39:
                r = R.drawable.hearts_king;
                break;
            case 40:
                r = R.drawable.spades_ace;
                break;
            case 41:
                r = R.drawable.spades_2;
                break;
            case 42:
                r = R.drawable.spades_3;
                break;
            case 43:
                r = R.drawable.spades_4;
                break;
            case 44:
                r = R.drawable.spades_5;
                break;
            case 45:
                r = R.drawable.spades_6;
                break;
            case 46:
                r = R.drawable.spades_7;
                break;
            case 47:
                r = R.drawable.spades_8;
                break;
            case 48:
                r = R.drawable.spades_9;
                break;
            case 49:
                r = R.drawable.spades_10;
                break;
            case 50:
                r = R.drawable.spades_jack;
                break;
            case 51:
                r = R.drawable.spades_queen;
                break;
            case 52:
                r = R.drawable.spades_king;
                break;
            // Unlike 0, 101 and unknown numbers, 53 and 54 pick a fixed cover colour and ignore
            // the colour setting.
            case 53:
                r = R.drawable.cover_blue;
                break;
            case 54:
                r = R.drawable.cover_red;
                break;
            // 100 stands for an empty slot and shows the blank picture instead of a card or a
            // cover.
            case 100:
                r = R.drawable.blank_full;
                break;
            // 101, like 0 and any number not listed, shows the cover in the chosen card colour.
            case 101:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
                break;

            default:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
        }

        // Each call decodes a new Bitmap from the resource, so callers get a fresh object every
        // time and nothing is cached here.
        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    /**
     * Returns the half-size picture for a card number. The faces and the 53, 100 and 101 pictures
     * are half-size, but 0, 54 and unknown numbers get full-size covers.
     */
    public static Bitmap SetCardPictureHalf(int intCard) {
        // Given a value up front because case 54 assigns nothing and falls back to this full-size
        // red cover.
        int r = R.drawable.cover_red;
        switch (intCard) {
            // Uses the full-size cover images, not the half-size ones that 53 and 101 use.
            case 0: //facedown
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
                break;
            case 1:
                r = R.drawable.clubs_ace_half;
                break;
            case 2:
                r = R.drawable.clubs_2_half;
                break;
            case 3:
                r = R.drawable.clubs_3_half;
                break;
            case 4:
                r = R.drawable.clubs_4_half;
                break;
            case 5:
                r = R.drawable.clubs_5_half;
                break;
            case 6:
                r = R.drawable.clubs_6_half;
                break;
            case 7:
                r = R.drawable.clubs_7_half;
                break;
            case 8:
                r = R.drawable.clubs_8_half;
                break;
            case 9:
                r = R.drawable.clubs_9_half;
                break;
            case 10:
                r = R.drawable.clubs_10_half;
                break;
            case 11:
                r = R.drawable.clubs_jack_half;
                break;
            case 12:
                r = R.drawable.clubs_queen_half;
                break;
            case 13:
                r = R.drawable.clubs_king_half;
                break;
            case 14:
                r = R.drawable.diamonds_ace_half;
                break;
            case 15:
                r = R.drawable.diamonds_2_half;
                break;
            case 16:
                r = R.drawable.diamonds_3_half;
                break;
            case 17:
                r = R.drawable.diamonds_4_half;
                break;
            case 18:
                r = R.drawable.diamonds_5_half;
                break;
            case 19:
                r = R.drawable.diamonds_6_half;
                break;
            case 20:
                r = R.drawable.diamonds_7_half;
                break;
            case 21:
                r = R.drawable.diamonds_8_half;
                break;
            case 22:
                r = R.drawable.diamonds_9_half;
                break;
            case 23:
                r = R.drawable.diamonds_10_half;
                break;
            case 24:
                r = R.drawable.diamonds_jack_half;
                break;
            case 25:
                r = R.drawable.diamonds_queen_half;
                break;
            case 26:
                r = R.drawable.diamonds_king_half;
                break;
            case 27:
                r = R.drawable.hearts_ace_half;
                break;
            case 28:
                r = R.drawable.hearts_2_half;
                break;
            case 29:
                r = R.drawable.hearts_3_half;
                break;
            case 30:
                r = R.drawable.hearts_4_half;
                break;
            case 31:
                r = R.drawable.hearts_5_half;
                break;
            case 32:
                r = R.drawable.hearts_6_half;
                break;
            case 33:
                r = R.drawable.hearts_7_half;
                break;
            case 34:
                r =  R.drawable.hearts_8_half;
                break;
            case 35:
                r = R.drawable.hearts_9_half;
                break;
            case 36:
                r = R.drawable.hearts_10_half;
                break;
            case 37:
                r = R.drawable.hearts_jack_half;
                break;
            case 38:
                r = R.drawable.hearts_queen_half;
                break;
            case 39:
                r = R.drawable.hearts_king_half;
                break;
            case 40:
                r = R.drawable.spades_ace_half;
                break;
            case 41:
                r = R.drawable.spades_2_half;
                break;
            case 42:
                r = R.drawable.spades_3_half;
                break;
            case 43:
                r = R.drawable.spades_4_half;
                break;
            case 44:
                r = R.drawable.spades_5_half;
                break;
            case 45:
                r = R.drawable.spades_6_half;
                break;
            case 46:
                r = R.drawable.spades_7_half;
                break;
            case 47:
                r = R.drawable.spades_8_half;
                break;
            case 48:
                r = R.drawable.spades_9_half;
                break;
            case 49:
                r = R.drawable.spades_10_half;
                break;
            case 50:
                r = R.drawable.spades_jack_half;
                break;
            case 51:
                r = R.drawable.spades_queen_half;
                break;
            case 52:
                r = R.drawable.spades_king_half;
                break;
            // Here 53 follows the card colour setting and uses the half-size cover. The other
            // three sizes map 53 to a fixed cover instead.
            case 53:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue_half;
                } else {
                    r = R.drawable.cover_red_half;
                }
                break;
            // Leaves the initial value, so 54 shows the full-size red cover.
            case 54:
                break;
            case 100:
                // Reset_Image_Detail decodes this blank for every table slot it clears.
                r = R.drawable.blank_half;
                break;
            case 101:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue_half;
                } else {
                    r = R.drawable.cover_red_half;
                }
                break;

            // Unknown numbers get a full-size cover in the chosen colour, not a half-size one.
            default:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
        }

        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    /**
     * Returns the top-size picture for a card number. Only the 52 faces have top-size images.
     * Covers are full-size and do not follow the card colour setting: every cover is red except
     * 53.
     */
    public static Bitmap SetCardPictureTop(int intCard) {
        // Given a value up front because case 54 assigns nothing and keeps this red cover.
        int r = R.drawable.cover_red;
        switch (intCard) {
            case 0: //facedown
                r = R.drawable.cover_red;
                break;
            case 1:
                r = R.drawable.clubs_ace_top;
                break;
            case 2:
                r = R.drawable.clubs_2_top;
                break;
            case 3:
                r = R.drawable.clubs_3_top;
                break;
            case 4:
                r = R.drawable.clubs_4_top;
                break;
            case 5:
                r = R.drawable.clubs_5_top;
                break;
            case 6:
                r = R.drawable.clubs_6_top;
                break;
            case 7:
                r = R.drawable.clubs_7_top;
                break;
            case 8:
                r = R.drawable.clubs_8_top;
                break;
            case 9:
                r = R.drawable.clubs_9_top;
                break;
            case 10:
                r = R.drawable.clubs_10_top;
                break;
            case 11:
                r = R.drawable.clubs_jack_top;
                break;
            case 12:
                r = R.drawable.clubs_queen_top;
                break;
            case 13:
                r = R.drawable.clubs_king_top;
                break;
            case 14:
                r = R.drawable.diamonds_ace_top;
                break;
            case 15:
                r = R.drawable.diamonds_2_top;
                break;
            case 16:
                r = R.drawable.diamonds_3_top;
                break;
            case 17:
                r = R.drawable.diamonds_4_top;
                break;
            case 18:
                r = R.drawable.diamonds_5_top;
                break;
            case 19:
                r = R.drawable.diamonds_6_top;
                break;
            case 20:
                r = R.drawable.diamonds_7_top;
                break;
            case 21:
                r = R.drawable.diamonds_8_top;
                break;
            case 22:
                r = R.drawable.diamonds_9_top;
                break;
            case 23:
                r = R.drawable.diamonds_10_top;
                break;
            case 24:
                r = R.drawable.diamonds_jack_top;
                break;
            case 25:
                r = R.drawable.diamonds_queen_top;
                break;
            case 26:
                r = R.drawable.diamonds_king_top;
                break;
            case 27:
                r = R.drawable.hearts_ace_top;
                break;
            case 28:
                r = R.drawable.hearts_2_top;
                break;
            case 29:
                r = R.drawable.hearts_3_top;
                break;
            case 30:
                r = R.drawable.hearts_4_top;
                break;
            case 31:
                r = R.drawable.hearts_5_top;
                break;
            case 32:
                r = R.drawable.hearts_6_top;
                break;
            case 33:
                r = R.drawable.hearts_7_top;
                break;
            case 34:
                r =  R.drawable.hearts_8_top;
                break;
            case 35:
                r = R.drawable.hearts_9_top;
                break;
            case 36:
                r = R.drawable.hearts_10_top;
                break;
            case 37:
                r = R.drawable.hearts_jack_top;
                break;
            case 38:
                r = R.drawable.hearts_queen_top;
                break;
            case 39:
                r = R.drawable.hearts_king_top;
                break;
            case 40:
                r = R.drawable.spades_ace_top;
                break;
            case 41:
                r = R.drawable.spades_2_top;
                break;
            case 42:
                r = R.drawable.spades_3_top;
                break;
            case 43:
                r = R.drawable.spades_4_top;
                break;
            case 44:
                r = R.drawable.spades_5_top;
                break;
            case 45:
                r = R.drawable.spades_6_top;
                break;
            case 46:
                r = R.drawable.spades_7_top;
                break;
            case 47:
                r = R.drawable.spades_8_top;
                break;
            case 48:
                r = R.drawable.spades_9_top;
                break;
            case 49:
                r = R.drawable.spades_10_top;
                break;
            case 50:
                r = R.drawable.spades_jack_top;
                break;
            case 51:
                r = R.drawable.spades_queen_top;
                break;
            case 52:
                r = R.drawable.spades_king_top;
                break;
            // A fixed full-size blue cover, whatever the colour setting.
            case 53:
                r = R.drawable.cover_blue;
                break;
            case 54:
                break;
            // Uses the full-size blank, since there is no top-size blank.
            case 100:
                r = R.drawable.blank_full;
                break;
            case 101:
                r = R.drawable.cover_red;
                break;

            default:
                r = R.drawable.cover_red;
        }

        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    /**
     * Returns the quarter-size picture for a card number. As in the top size, only the faces are
     * quarter-size, and covers and the blank are full-size.
     */
    public static Bitmap SetCardPictureQtr(int intCard) {
        // Left unassigned because every case, including 54, sets it. A new case without an
        // assignment will not compile.
        int r;
        switch (intCard) {
            case 0: //facedown
                r = R.drawable.cover_red;
                break;
            case 1:
                r = R.drawable.clubs_ace_qtr;
                break;
            case 2:
                r = R.drawable.clubs_2_qtr;
                break;
            case 3:
                r = R.drawable.clubs_3_qtr;
                break;
            case 4:
                r = R.drawable.clubs_4_qtr;
                break;
            case 5:
                r = R.drawable.clubs_5_qtr;
                break;
            case 6:
                r = R.drawable.clubs_6_qtr;
                break;
            case 7:
                r = R.drawable.clubs_7_qtr;
                break;
            case 8:
                r = R.drawable.clubs_8_qtr;
                break;
            case 9:
                r = R.drawable.clubs_9_qtr;
                break;
            case 10:
                r = R.drawable.clubs_10_qtr;
                break;
            case 11:
                r = R.drawable.clubs_jack_qtr;
                break;
            case 12:
                r = R.drawable.clubs_queen_qtr;
                break;
            case 13:
                r = R.drawable.clubs_king_qtr;
                break;
            case 14:
                r = R.drawable.diamonds_ace_qtr;
                break;
            case 15:
                r = R.drawable.diamonds_2_qtr;
                break;
            case 16:
                r = R.drawable.diamonds_3_qtr;
                break;
            case 17:
                r = R.drawable.diamonds_4_qtr;
                break;
            case 18:
                r = R.drawable.diamonds_5_qtr;
                break;
            case 19:
                r = R.drawable.diamonds_6_qtr;
                break;
            case 20:
                r = R.drawable.diamonds_7_qtr;
                break;
            case 21:
                r = R.drawable.diamonds_8_qtr;
                break;
            case 22:
                r = R.drawable.diamonds_9_qtr;
                break;
            case 23:
                r = R.drawable.diamonds_10_qtr;
                break;
            case 24:
                r = R.drawable.diamonds_jack_qtr;
                break;
            case 25:
                r = R.drawable.diamonds_queen_qtr;
                break;
            case 26:
                r = R.drawable.diamonds_king_qtr;
                break;
            case 27:
                r = R.drawable.hearts_ace_qtr;
                break;
            case 28:
                r = R.drawable.hearts_2_qtr;
                break;
            case 29:
                r = R.drawable.hearts_3_qtr;
                break;
            case 30:
                r = R.drawable.hearts_4_qtr;
                break;
            case 31:
                r = R.drawable.hearts_5_qtr;
                break;
            case 32:
                r = R.drawable.hearts_6_qtr;
                break;
            case 33:
                r = R.drawable.hearts_7_qtr;
                break;
            case 34:
                r =  R.drawable.hearts_8_qtr;
                break;
            case 35:
                r = R.drawable.hearts_9_qtr;
                break;
            case 36:
                r = R.drawable.hearts_10_qtr;
                break;
            case 37:
                r = R.drawable.hearts_jack_qtr;
                break;
            case 38:
                r = R.drawable.hearts_queen_qtr;
                break;
            case 39:
                r = R.drawable.hearts_king_qtr;
                break;
            case 40:
                r = R.drawable.spades_ace_qtr;
                break;
            case 41:
                r = R.drawable.spades_2_qtr;
                break;
            case 42:
                r = R.drawable.spades_3_qtr;
                break;
            case 43:
                r = R.drawable.spades_4_qtr;
                break;
            case 44:
                r = R.drawable.spades_5_qtr;
                break;
            case 45:
                r = R.drawable.spades_6_qtr;
                break;
            case 46:
                r = R.drawable.spades_7_qtr;
                break;
            case 47:
                r = R.drawable.spades_8_qtr;
                break;
            case 48:
                r = R.drawable.spades_9_qtr;
                break;
            case 49:
                r = R.drawable.spades_10_qtr;
                break;
            case 50:
                r = R.drawable.spades_jack_qtr;
                break;
            case 51:
                r = R.drawable.spades_queen_qtr;
                break;
            case 52:
                r = R.drawable.spades_king_qtr;
                break;
            // 53 is the only blue cover at this size. 0, 54, 101 and unknown numbers all give red.
            case 53:
                r = R.drawable.cover_blue;
                break;
            case 54:
                r = R.drawable.cover_red;
                break;
            case 100:
                r = R.drawable.blank_full;
                break;
            case 101:
                r = R.drawable.cover_red;
                break;

            default:
                r = R.drawable.cover_red;
        }

        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    /**
     * Clears the first card slot and, for seats 1 to 6, the split slot of each seat back to the
     * blank, hidden state.
     */
    public static void Reset_Content_Desc() {
        try {
            // Seat 0 is the only slot flagged with "true" as a cover card, and it has no split
            // slot. All other slots are flagged "false".
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat0card1), "true");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat1card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat1card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat2card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat2card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat3card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat3card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat4card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat4card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat5card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat5card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat6card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat6card1_split), "false");
        }
        catch (Exception ex) {
            // Reset_Image_Detail catches its own errors, so one failing slot does not stop the
            // rest. Only a failed lookup or cast here skips the slots after it.
            dlg.Show_Error(c.getContext(), "Reset_Content_Desc", ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Puts one slot into the empty state: index "100", the half-size blank picture, the given
     * cover flag, and then Gone_Image. CoverCard is passed as the text "true" or "false".
     */
    public static void Reset_Image_Detail(ImageView img_temp, String CoverCard) {
        try {
            // "100" is the same number decoded on the next line, so the stored index and the
            // picture both name the blank.
            c.Set_Card_Index_In_Array(img_temp, "100");
            Bitmap bmp = SetCardPictureHalf(100);
            c.Set_Is_Cover_Card(img_temp, CoverCard);
            // The blank picture is set before Gone_Image runs, so the slot already holds the blank
            // and not the last card shown.
            f.Set_Image_Bitmap(img_temp, bmp);
            f.Gone_Image(img_temp);
        }
        catch (Exception ex) {

            // An error here is reported and not rethrown, so Reset_Content_Desc goes on to the
            // next slot.
            dlg.Show_Error(c.getContext(), "Reset_Image_Detail", ex.getMessage() + ex.getStackTrace().toString());
        }

    }

}
