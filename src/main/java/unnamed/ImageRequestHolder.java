/*
 * Contract for an object that carries one image pipeline request together with its caller context,
 * id, listeners and flags such as prefetch and progressive rendering. Besides reads,
 * implementations accept a new caller context, extra string key/value pairs and a listener.
 */
package unnamed;

public abstract interface ImageRequestHolder
  extends ExtraDataHolder
{
  public abstract ImagePipelineContext getImagePipelineContext();
  
  public abstract String getCallerContext();
  
  public abstract Object getCallerContextObject();
  
  public abstract String getId();
  
  public abstract OriginRequestListener getOriginRequestListener();
  
  public abstract com.facebook.imagepipeline.request.a getImageRequest();
  
  public abstract boolean isPrefetch();
  
  public abstract com.facebook.imagepipeline.request.a.c getLowestPermittedRequestLevel();
  
  public abstract RequestConfig getLowestPermittedRequest();
  
  public abstract boolean isProgressiveRendering();
  
  public abstract void setCallerContext(String callerContext);
  
  public abstract void setExtra(String key, String value);
  
  public abstract void setListener(ContextListener listener);
}
