// Stand-in for the Meiqia chat SDK's image loader adapter
// (com.meiqia.meiqiasdk.uilimageloader.UILImageLoader). The stand-in chat screen shows text only,
// so there are no images to load and MQConfig.init does not use it.
package com.meiqia.meiqiasdk.uilimageloader;

public class UILImageLoader {
}
