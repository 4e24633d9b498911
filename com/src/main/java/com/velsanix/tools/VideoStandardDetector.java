/*
 * Labels a video component PAL or NTSC from its height, field order and codec time base.
 * generateName builds a key such as 576i50, and setStandard looks it up in a fixed table, setting
 * the video standard only on a match.
 */
package com.velsanix.tools;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.timecode.TimeBase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VideoStandardDetector {
  private static final Map<String, String> STANDARDS = new HashMap<String, String>();
   
  static {
    STANDARDS.put("576p25", "PAL");
    STANDARDS.put("576i50", "PAL");
    
    STANDARDS.put("608p25", "PAL");
    STANDARDS.put("608i50", "PAL");
    
    STANDARDS.put("480p29.97", "NTSC");
    STANDARDS.put("480i59.94", "NTSC");
   
    STANDARDS.put("512p29.97", "NTSC");
    STANDARDS.put("512i59.94", "NTSC");
  }
  
  /**
   * Progressive names use the frame rate and interlaced names the field rate, so a progressive
   * base with denominator 60000 or 50 is halved and an interlaced one with 30000 or 25 is doubled.
   * Any field order other than "progressive" counts as interlaced. Example: height 576,
   * interlaced, denominator 25 becomes 50, and if that formats as 50 the name is 576i50.
   */
  private static String generateName(TimeBase codecTimeBase, String fieldOrder, long height) {
  
    final String fieldOrderLetter = (fieldOrder.equals("progressive")?"p":"i");
    
    //if progressive and (59.94 or 50) -> halve
    if((codecTimeBase.getDenominator() == 60000 || codecTimeBase.getDenominator() == 50) &&
         fieldOrder.equals("progressive")) {
      codecTimeBase = new TimeBase(codecTimeBase.getNumerator(), codecTimeBase.getDenominator() / 2); 
    } else if((codecTimeBase.getDenominator() == 30000 || codecTimeBase.getDenominator() == 25) &&
            !fieldOrder.equals("progressive")) {
      //if interlaced and (29.97 or 25) -> double
      codecTimeBase = new TimeBase(codecTimeBase.getNumerator(), codecTimeBase.getDenominator() * 2);
    }
    
    // ROOT symbols keep the dot as decimal separator in any default locale, so a rate like 29.97
    // matches the table keys; #.## drops trailing zeros.
    final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    final String fps = decimalFormat.format(codecTimeBase.getFPS());
    
    return height + fieldOrderLetter + fps;
  }
  
  public static void setStandard(VideoComponentType component) {
    try {
      // Without a resolution, a height or a time base, the component is left as it is.
      if(!component.isSetResolution() || !component.getResolution().isSetHeight() ||
          !component.isSetCodecTimeBase()) {
        return;
      }
      
      String standardName = null;
      final long height = component.getResolution().getHeight();
      final int codecNumerator = component.getCodecTimeBase().getNumerator();
      final int codecDenominator = component.getCodecTimeBase().getDenominator();
      final TimeBase codecTimeBase = new TimeBase(codecNumerator, codecDenominator);
      final String fieldOrder = component.getFieldOrder();
      
      standardName = generateName(codecTimeBase, fieldOrder, height);

      if(STANDARDS.containsKey(standardName)) {
        ObjectFactory objectFactory = new ObjectFactory();
        VideoComponentType.VideoStandard standard = objectFactory.createVideoComponentTypeVideoStandard();
        standard.setType(STANDARDS.get(standardName));
        standard.setValue(standardName);
        component.setVideoStandard(standard);
      }  
    } catch(NullPointerException ex) {
      VidiLogger.log(VideoStandardDetector.class, ex);
    }
  }
}
