/*
 * Draws a 3D blush object over a tracked face. Per-frame tracking data enters through
 * updateMetadata, which holds syncLock while it stores the validity flag, rotation, flip and three
 * pose matrices and pushes mesh buffers into the first face tracker. On the first valid update it
 * creates the tracker. At draw time, applyUniforms sends the frame-buffer uniforms, and
 * bindInputTextures binds whichever material textures exist before calling drawObject.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.OpenGlUtils;

public final class LiveBlush3DFilter extends CLMakeupLive3DFilter
{
	public static final class VertexShaderKeys
	{
		private static final char[] mainKey = {};
		private static final char[] auxKey = {};
	};

	public static final class FragmentShaderKeys
	{
		private static final char[] mainKey = {};
		private static final char[] auxKey = {};
	};

	public LiveBlush3DFilter ()
	{
		// The four keys are decoded one at a time and passed in vertex-main, vertex-aux,
		// fragment-main, fragment-aux order.
		super( CLMakeupLiveDecode.decodeOne( VertexShaderKeys.mainKey ),
			   CLMakeupLiveDecode.decodeOne( VertexShaderKeys.auxKey ),
			   CLMakeupLiveDecode.decodeOne( FragmentShaderKeys.mainKey ),
			   CLMakeupLiveDecode.decodeOne( FragmentShaderKeys.auxKey ) );
	}

	@Override public final void onInit ()
	{ super.onInit(); }

	@Override public final void onDestroy ()
	{ super.onDestroy(); }

	public final void updateMetadata ( final CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata metadata )
	{
		// Every field written below is set under syncLock, the same lock any other code
		// synchronizing on it will hold.
		synchronized ( syncLock )
		{
			valid = metadata.is_valid;
			// Invalid metadata records only valid = false and returns, so the earlier matrices and
			// metadataReady are left as they were.
			if ( !valid )
				return;

			rotation = metadata.rotation;
			flip = metadata.is_flip;

			// Fixed element counts are copied into the filter's existing arrays, so each source
			// array must hold at least that many values.
			copyArray( metadata.pnp_matrix, pnpMatrix, 12 );
			copyArray( metadata.camera_matrix, cameraMatrix, 9 );
			copyArray( metadata.normal_pnp_matrix, normalPnpMatrix, 16 );

			if ( faceTrackers != null && faceTrackers.length > 0 && faceTrackers[ 0 ] != null )
			{
				// Texture coordinates are passed only when the metadata flags them as changed;
				// otherwise null is passed.
				float[] texcoord = metadata.is_texcoord_changed ? metadata.texcoords : null;
				faceTrackers[ 0 ].updateBuffers( metadata.face_3d_xyz, metadata.normal_vectors, texcoord );
			}

			metadataReady = true;
			// The tracker is created at most once, on the first valid update, after metadataReady
			// is already true.
			if ( tracker == null )
				createTracker();
		}
	}

	// Reorders the four (u, v) pairs for the given rotation in degrees.
	@Override protected final float[] rotateTexCoords ( final float[] texCoords, final int rotation )
	{
		// For example, at 90 the output's first pair is input pair 2 (indices 4 and 5). Any
		// rotation other than 90, 180 or 270 returns an unrotated copy, and the input must have at
		// least eight values.
		if ( rotation == 90 )
		{
			return new float[] {
				texCoords[ 4 ], texCoords[ 5 ],
				texCoords[ 0 ], texCoords[ 1 ],
				texCoords[ 6 ], texCoords[ 7 ],
				texCoords[ 2 ], texCoords[ 3 ]
			};
		}
		else if ( rotation == 180 )
		{
			return new float[] {
				texCoords[ 6 ], texCoords[ 7 ],
				texCoords[ 4 ], texCoords[ 5 ],
				texCoords[ 2 ], texCoords[ 3 ],
				texCoords[ 0 ], texCoords[ 1 ]
			};
		}
		else if ( rotation == 270 )
		{
			return new float[] {
				texCoords[ 2 ], texCoords[ 3 ],
				texCoords[ 6 ], texCoords[ 7 ],
				texCoords[ 0 ], texCoords[ 1 ],
				texCoords[ 4 ], texCoords[ 5 ]
			};
		}
		else {
			return new float[] {
				texCoords[ 0 ], texCoords[ 1 ],
				texCoords[ 2 ], texCoords[ 3 ],
				texCoords[ 4 ], texCoords[ 5 ],
				texCoords[ 6 ], texCoords[ 7 ]
			};
		}
	}

	@Override protected final void applyUniforms ()
	{ setFrameBufferUniforms(); }

	@Override protected final void bindInputTextures ( final CLShare3DRelatedClasses.LiveObject3DRenderData renderData )
	{
		// Each texture is bound only if present, on units 2 to 5 matched to samplers 0 to 3; a
		// missing texture's sampler keeps its earlier value.
		if ( renderData.ambientTextureId != OpenGlUtils.NO_TEXTURE )
		{
			GLES20.glActiveTexture( GLES20.GL_TEXTURE2 );
			GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, renderData.ambientTextureId );
			GLES20.glUniform1i( textureLocation0, 2 );
		}

		if ( renderData.diffuseTextureId != OpenGlUtils.NO_TEXTURE )
		{
			GLES20.glActiveTexture( GLES20.GL_TEXTURE3 );
			GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, renderData.diffuseTextureId );
			GLES20.glUniform1i( textureLocation1, 3 );
		}

		if ( renderData.specularTextureId != OpenGlUtils.NO_TEXTURE )
		{
			GLES20.glActiveTexture( GLES20.GL_TEXTURE4 );
			GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, renderData.specularTextureId );
			GLES20.glUniform1i( textureLocation2, 4 );
		}

		if ( renderData.environmentTextureId != OpenGlUtils.NO_TEXTURE )
		{
			GLES20.glActiveTexture( GLES20.GL_TEXTURE5 );
			GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, renderData.environmentTextureId );
			GLES20.glUniform1i( textureLocation3, 5 );
		}

		drawObject( renderData );
	}

	@Override
	protected final void setFrameBufferUniforms()
	{
		super.setFrameBufferUniforms();

		// Both locations are looked up by name on every call, and the integer sizes are sent as
		// floats.
		int tmpPos = GLES20.glGetUniformLocation( mGLProgId, "frame_buffer_width" );
		GLES20.glUniform1f( tmpPos, frameBufferSize.width );
		tmpPos = GLES20.glGetUniformLocation( mGLProgId, "frame_buffer_height" );
		GLES20.glUniform1f( tmpPos, frameBufferSize.height );
	}
};
